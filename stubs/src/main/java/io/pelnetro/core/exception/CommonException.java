package io.pelnetro.core.exception;

/**
 * Stand-in for the platform's business exception: a message code and its parameters. The
 * stand-ins' exception handler answers it with the text the message bundles hold for the code.
 */
public class CommonException extends RuntimeException {

    private final String code;
    private final transient Object[] parameters;

    public CommonException(String code, Object... parameters) {
        super(code);
        this.code = code;
        this.parameters = parameters;
    }

    public CommonException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = cause.getMessage();
        this.parameters = new Object[0];
    }

    public String getCode() {
        return code;
    }

    public Object[] getParameters() {
        return parameters;
    }
}
