package org.torraro.plugin.platform.mdm.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.UomTypeTl;

/**
 * (UomTypeTl)资源库
 */
public interface UomTypeTlRepository extends BaseRepository<UomTypeTl> {

}
