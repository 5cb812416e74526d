package org.torraro.export.vo;

import java.util.Set;

/**
 * Stand-in for the platform's export parameters (bound from the request; unused here).
 */
public class ExportParam {

    private Set<String> ids;
    private String fileName;

    public Set<String> getIds() {
        return ids;
    }

    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
