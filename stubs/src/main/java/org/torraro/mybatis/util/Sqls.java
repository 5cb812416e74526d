package org.torraro.mybatis.util;

/**
 * Stand-in for the platform's criteria builder, over tk.mybatis' Sqls (property names, not
 * columns). The overloads that end in a boolean leave the criterion out when the value is null;
 * andLike wraps the value in %...%.
 */
public class Sqls {

    private final tk.mybatis.mapper.util.Sqls sqls = tk.mybatis.mapper.util.Sqls.custom();

    public static Sqls custom() {
        return new Sqls();
    }

    public tk.mybatis.mapper.util.Sqls getSqls() {
        return sqls;
    }

    public Sqls andEqualTo(String property, Object value) {
        sqls.andEqualTo(property, value);
        return this;
    }

    public Sqls andEqualTo(String property, Object value, boolean ignoreNull) {
        return ignoreNull && value == null ? this : andEqualTo(property, value);
    }

    public Sqls andNotEqualTo(String property, Object value) {
        sqls.andNotEqualTo(property, value);
        return this;
    }

    public Sqls andNotEqualTo(String property, Object value, boolean ignoreNull) {
        return ignoreNull && value == null ? this : andNotEqualTo(property, value);
    }

    public Sqls andLike(String property, String value) {
        sqls.andLike(property, value == null ? null : "%" + value + "%");
        return this;
    }

    public Sqls andLike(String property, String value, boolean ignoreNull) {
        return ignoreNull && value == null ? this : andLike(property, value);
    }

    public Sqls andIn(String property, Iterable<?> values) {
        sqls.andIn(property, values);
        return this;
    }

    public Sqls andNotIn(String property, Iterable<?> values) {
        sqls.andNotIn(property, values);
        return this;
    }
}
