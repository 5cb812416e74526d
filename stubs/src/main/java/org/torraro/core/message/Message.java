package org.torraro.core.message;

/**
 * Stand-in for the platform's resolved message: its code and text.
 */
public class Message {

    private final String code;
    private final String desc;

    public Message(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }
}
