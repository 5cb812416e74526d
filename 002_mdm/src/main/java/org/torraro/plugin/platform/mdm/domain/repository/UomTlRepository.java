package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.UomTl;

/**
 * (UomTl)资源库
 */
public interface UomTlRepository extends BaseRepository<UomTl> {

    /**
     * 查询计量单位多语言
     *
     * @param idList 计量单位IDs
     * @param lang   语言
     * @return 计量单位多语言
     */
    List<UomTl> selectUomTl(List<Long> idList, String lang);
}
