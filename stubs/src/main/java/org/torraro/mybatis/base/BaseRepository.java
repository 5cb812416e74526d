package org.torraro.mybatis.base;

import java.util.List;

import org.torraro.mybatis.domian.Condition;

/**
 * Stand-in for the platform's generic repository: CRUD of one entity through its mapper.
 */
public interface BaseRepository<T> {

    T selectByPrimaryKey(Object key);

    List<T> select(T record);

    T selectOne(T record);

    List<T> selectAll();

    int selectCount(T record);

    List<T> selectByCondition(Condition condition);

    int selectCountByCondition(Condition condition);

    int insertSelective(T record);

    int updateByPrimaryKey(T record);

    int updateByPrimaryKeySelective(T record);

    /**
     * Writes only the named fields (and the audit fields) of the record.
     */
    int updateOptional(T record, String... fields);

    int delete(T record);

    List<T> batchInsertSelective(List<T> records);

    int batchDeleteByPrimaryKey(List<T> records);
}
