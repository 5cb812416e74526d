/*
 * Reads unit translations through a condition built on the generic base repository, without a
 * mapper of its own.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import java.util.List;

import org.springframework.stereotype.Component;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.mdm.domain.entity.UomTl;
import org.torraro.plugin.platform.mdm.domain.repository.UomTlRepository;

/**
 * 计量单位定义多语言 资源库实现
 */
@Component
public class UomTlRepositoryImpl extends BaseRepositoryImpl<UomTl> implements UomTlRepository {

    /**
     * The translations of the given units, in every language when lang is null.
     */
    @Override
    public List<UomTl> selectUomTl(List<Long> idList, String lang) {
        // Both filters are joined with AND, so a row comes back only when its unit id is in idList
        // and its language matches whenever lang is given.
        return selectByCondition(Condition.builder(UomTl.class)
                .where(Sqls.custom().andIn(UomTl.FIELD_UOM_ID, idList).andEqualTo(UomTl.FIELD_LANG, lang, true))
                .build());
    }
}
