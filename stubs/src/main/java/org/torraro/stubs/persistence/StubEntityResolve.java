package org.torraro.stubs.persistence;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.entity.EntityTable;
import tk.mybatis.mapper.mapperhelper.resolve.DefaultEntityResolve;

/**
 * Part of the persistence stand-in: a plain @GeneratedValue id, as the platform's entities carry
 * it, is the database's auto-increment key read back through JDBC.
 */
public class StubEntityResolve extends DefaultEntityResolve {

    @Override
    protected void processGeneratedValue(EntityTable entityTable, EntityColumn entityColumn, GeneratedValue generatedValue) {
        if (generatedValue.strategy() == GenerationType.AUTO && generatedValue.generator().isEmpty()) {
            entityColumn.setIdentity(true);
            entityColumn.setGenerator("JDBC");
            entityTable.setKeyProperties(entityColumn.getProperty());
            entityTable.setKeyColumns(entityColumn.getColumn());
            return;
        }
        super.processGeneratedValue(entityTable, entityColumn, generatedValue);
    }
}
