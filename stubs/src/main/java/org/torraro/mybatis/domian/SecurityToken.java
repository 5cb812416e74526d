package org.torraro.mybatis.domian;

/**
 * Stand-in for the platform's security token contract of entities sent back by clients.
 */
public interface SecurityToken {

    String get_token();

    void set_token(String token);

    default Class<? extends SecurityToken> associateEntityClass() {
        return this.getClass();
    }
}
