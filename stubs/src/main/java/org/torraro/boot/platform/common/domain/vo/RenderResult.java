package org.torraro.boot.platform.common.domain.vo;

/**
 * Stand-in for the platform template service's render result: the rendered text, or a failure
 * with its message.
 */
public class RenderResult {

    private boolean success;
    private String content;
    private String message;

    public static RenderResult success(String content) {
        RenderResult result = new RenderResult();
        result.setSuccess(true);
        result.setContent(content);
        return result;
    }

    public static RenderResult failure(String message) {
        RenderResult result = new RenderResult();
        result.setMessage(message);
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
