package org.torraro.plugin.platform.mdm.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateTypeTl;

/**
 * (ExchangeRateTypeTl)资源库
 */
public interface ExchangeRateTypeTlRepository extends BaseRepository<ExchangeRateTypeTl> {

}
