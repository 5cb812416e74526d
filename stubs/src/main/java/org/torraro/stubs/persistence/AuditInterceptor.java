package org.torraro.stubs.persistence;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.springframework.core.GenericTypeResolver;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

import io.pelnetro.core.oauth.DetailsHelper;
import io.pelnetro.mybatis.annotation.MultiLanguage;
import io.pelnetro.mybatis.annotation.MultiLanguageField;
import io.pelnetro.mybatis.common.BaseMapper;
import io.pelnetro.mybatis.domain.AuditDomain;
import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.entity.EntityTable;
import tk.mybatis.mapper.mapperhelper.EntityHelper;

/**
 * Part of the persistence stand-in, around the generic mapper's writes: fills the audit fields
 * and version of AuditDomain rows, steps the version of an updated row and writes the @MultiLanguageField values of @MultiLanguage entities into
 * their <table>_tl table, one row per configured language.
 */
@Intercepts(@Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class}))
public class AuditInterceptor implements Interceptor {

    private final List<String> languages;

    public AuditInterceptor(List<String> languages) {
        this.languages = languages;
    }

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        MappedStatement statement = (MappedStatement) invocation.getArgs()[0];
        Object parameter = invocation.getArgs()[1];
        String id = statement.getId();
        String method = id.substring(id.lastIndexOf('.') + 1);
        Class<?> entityClass = entityClass(id.substring(0, id.lastIndexOf('.')));
        if (entityClass == null) {
            return invocation.proceed();
        }
        boolean insert = "insert".equals(method) || "insertSelective".equals(method);
        boolean update = "updateByPrimaryKey".equals(method) || "updateByPrimaryKeySelective".equals(method);
        if (parameter instanceof AuditDomain && (insert || update)) {
            AuditDomain audit = (AuditDomain) parameter;
            Date now = new Date();
            Long userId = DetailsHelper.getUserDetails().getUserId();
            if (insert) {
                audit.setCreationDate(now);
                audit.setCreatedBy(userId);
                audit.setObjectVersionNumber(1L);
            }
            audit.setLastUpdateDate(now);
            audit.setLastUpdatedBy(userId);
        }
        Object result = invocation.proceed();
        if (update && parameter instanceof AuditDomain) {
            AuditDomain audit = (AuditDomain) parameter;
            if (((Integer) result) > 0 && audit.getObjectVersionNumber() != null) {
                audit.setObjectVersionNumber(audit.getObjectVersionNumber() + 1);
            }
        }
        if (entityClass.isAnnotationPresent(MultiLanguage.class)) {
            Connection connection = ((Executor) invocation.getTarget()).getTransaction().getConnection();
            if (insert || update) {
                writeTranslations(connection, entityClass, parameter, "updateByPrimaryKeySelective".equals(method));
            } else if ("deleteByPrimaryKey".equals(method) || "delete".equals(method)) {
                deleteTranslations(connection, entityClass, parameter);
            }
        }
        return result;
    }

    private static Class<?> entityClass(String mapperName) {
        try {
            Class<?> mapper = ClassUtils.forName(mapperName, AuditInterceptor.class.getClassLoader());
            return BaseMapper.class.isAssignableFrom(mapper)
                    ? GenericTypeResolver.resolveTypeArgument(mapper, BaseMapper.class) : null;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    private void writeTranslations(Connection connection, Class<?> entityClass, Object entity, boolean selective)
            throws ReflectiveOperationException, SQLException {
        EntityTable table = EntityHelper.getEntityTable(entityClass);
        EntityColumn key = table.getEntityClassPKColumns().iterator().next();
        List<EntityColumn> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (EntityColumn column : table.getEntityClassColumns()) {
            Field field = ReflectionUtils.findField(entityClass, column.getProperty());
            if (field != null && field.isAnnotationPresent(MultiLanguageField.class)) {
                Object value = column.getEntityField().getValue(entity);
                if (value != null || !selective) {
                    columns.add(column);
                    values.add(value);
                }
            }
        }
        if (columns.isEmpty()) {
            return;
        }
        String names = columns.stream().map(EntityColumn::getColumn).collect(Collectors.joining(", "));
        String marks = columns.stream().map(c -> "?").collect(Collectors.joining(", "));
        String updates = columns.stream().map(c -> c.getColumn() + " = VALUES(" + c.getColumn() + ")")
                .collect(Collectors.joining(", "));
        String sql = "INSERT INTO " + table.getName() + "_tl (" + key.getColumn() + ", lang, " + names
                + ") VALUES (?, ?, " + marks + ") ON DUPLICATE KEY UPDATE " + updates;
        Object id = key.getEntityField().getValue(entity);
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            for (String lang : languages) {
                ps.setObject(1, id);
                ps.setString(2, lang);
                for (int i = 0; i < values.size(); i++) {
                    ps.setObject(i + 3, values.get(i));
                }
                ps.addBatch();
            }
            ps.executeBatch();
        }
    }

    private static void deleteTranslations(Connection connection, Class<?> entityClass, Object parameter)
            throws ReflectiveOperationException, SQLException {
        EntityTable table = EntityHelper.getEntityTable(entityClass);
        EntityColumn key = table.getEntityClassPKColumns().iterator().next();
        Object id = parameter;
        if (parameter instanceof Map) {
            return;
        }
        if (entityClass.isInstance(parameter)) {
            id = key.getEntityField().getValue(parameter);
        }
        if (id == null) {
            return;
        }
        try (PreparedStatement ps = connection.prepareStatement(
                "DELETE FROM " + table.getName() + "_tl WHERE " + key.getColumn() + " = ?")) {
            ps.setObject(1, id);
            ps.executeUpdate();
        }
    }
}
