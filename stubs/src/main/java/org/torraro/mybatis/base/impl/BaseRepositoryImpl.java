package org.torraro.mybatis.base.impl;

import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.torraro.core.base.BaseConstants;
import org.torraro.mybatis.base.BaseRepository;
import org.torraro.mybatis.domian.Condition;

import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.common.BaseMapper;
import io.pelnetro.mybatis.domain.AuditDomain;
import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.mapperhelper.EntityHelper;

/**
 * Stand-in for the platform's generic repository, over the entity's tk.mybatis mapper, which is
 * injected by its generic type. An update of an audited row that meets another version is
 * refused with error.data.changed. Audit fields, version steps and the translations of
 * multi-language entities are handled by the stand-ins' MyBatis interceptor.
 */
public abstract class BaseRepositoryImpl<T> implements BaseRepository<T> {

    @Autowired
    protected BaseMapper<T> mapper;

    @Override
    public T selectByPrimaryKey(Object key) {
        return mapper.selectByPrimaryKey(key);
    }

    @Override
    public List<T> select(T record) {
        return mapper.select(record);
    }

    @Override
    public T selectOne(T record) {
        return mapper.selectOne(record);
    }

    @Override
    public List<T> selectAll() {
        return mapper.selectAll();
    }

    @Override
    public int selectCount(T record) {
        return mapper.selectCount(record);
    }

    @Override
    public List<T> selectByCondition(Condition condition) {
        return mapper.selectByExample(condition.getExample());
    }

    @Override
    public int selectCountByCondition(Condition condition) {
        return mapper.selectCountByExample(condition.getExample());
    }

    @Override
    public int insertSelective(T record) {
        return mapper.insertSelective(record);
    }

    @Override
    public int updateByPrimaryKey(T record) {
        return checkVersion(record, mapper.updateByPrimaryKey(record));
    }

    @Override
    public int updateByPrimaryKeySelective(T record) {
        return checkVersion(record, mapper.updateByPrimaryKeySelective(record));
    }

    @Override
    public int updateOptional(T record, String... fields) {
        // Reads the stored row, lays the named fields of the record over it and writes it whole,
        // guarded by the record's version number.
        // The repository's entity type, so that a record of a subclass (a VO) is written as its entity.
        Class<?> entityClass = GenericTypeResolver.resolveTypeArgument(getClass(), BaseRepositoryImpl.class);
        if (entityClass == null) {
            entityClass = record.getClass();
        }
        BeanWrapper source = PropertyAccessorFactory.forBeanPropertyAccess(record);
        Object key = null;
        for (EntityColumn column : EntityHelper.getPKColumns(entityClass)) {
            key = source.getPropertyValue(column.getProperty());
        }
        T stored = key == null ? null : mapper.selectByPrimaryKey(key);
        if (stored == null) {
            throw new CommonException(BaseConstants.ErrorCode.DATA_NOT_EXISTS);
        }
        BeanWrapper target = PropertyAccessorFactory.forBeanPropertyAccess(stored);
        for (String field : fields) {
            target.setPropertyValue(field, source.getPropertyValue(field));
        }
        if (record instanceof AuditDomain) {
            ((AuditDomain) stored).setObjectVersionNumber(((AuditDomain) record).getObjectVersionNumber());
        }
        int count = checkVersion(record, mapper.updateByPrimaryKey(stored));
        if (record instanceof AuditDomain) {
            AuditDomain audit = (AuditDomain) record;
            audit.setObjectVersionNumber(((AuditDomain) stored).getObjectVersionNumber());
            audit.setLastUpdateDate(((AuditDomain) stored).getLastUpdateDate());
            audit.setLastUpdatedBy(((AuditDomain) stored).getLastUpdatedBy());
        }
        return count;
    }

    @Override
    public int delete(T record) {
        return mapper.delete(record);
    }

    @Override
    public List<T> batchInsertSelective(List<T> records) {
        records.forEach(mapper::insertSelective);
        return records;
    }

    @Override
    public int batchDeleteByPrimaryKey(List<T> records) {
        int count = 0;
        for (T record : records) {
            count += mapper.deleteByPrimaryKey(record);
        }
        return count;
    }

    /**
     * An update of an audited row that changed nothing met another version (or no row): refused.
     */
    private int checkVersion(T record, int count) {
        if (count == 0 && record instanceof AuditDomain) {
            throw new CommonException(BaseConstants.ErrorCode.OPTIMISTIC_LOCK);
        }
        return count;
    }
}
