package org.torraro.mybatis.domian;

import org.torraro.mybatis.util.Sqls;

import tk.mybatis.mapper.entity.Example;

/**
 * Stand-in for the platform's query condition, over tk.mybatis' Example.
 */
public class Condition {

    private final Example example;

    public Condition(Example example) {
        this.example = example;
    }

    public static Builder builder(Class<?> entityClass) {
        return new Builder(entityClass);
    }

    public Example getExample() {
        return example;
    }

    public static class Builder {

        private final Example.Builder builder;

        public Builder(Class<?> entityClass) {
            this.builder = Example.builder(entityClass);
        }

        public Builder where(Sqls sqls) {
            builder.where(sqls.getSqls());
            return this;
        }

        public Builder andWhere(Sqls sqls) {
            builder.andWhere(sqls.getSqls());
            return this;
        }

        public Builder orderByAsc(String... properties) {
            builder.orderByAsc(properties);
            return this;
        }

        public Builder orderByDesc(String... properties) {
            builder.orderByDesc(properties);
            return this;
        }

        public Condition build() {
            return new Condition(builder.build());
        }
    }
}
