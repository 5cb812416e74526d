<#-- API customization script (Groovy). Built-in parameters: argTypes, callParameter, executeParameter, executeArgList -->
// parameter types: [<#list argTypes as argType>${argType}<#sep>, </#list>]
def execute(${executeParameter}) {
    // customization of the method, with the arguments: ${executeArgList}
}

execute(${callParameter})
