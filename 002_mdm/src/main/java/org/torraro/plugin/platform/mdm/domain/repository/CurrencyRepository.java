package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.api.dto.CurrencyDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Currency;

/**
 * (Currency)资源库
 */
public interface CurrencyRepository extends BaseRepository<Currency> {

    /**
     * 获取币种
     *
     * @param currencyId 币种参数
     * @return 币种
     */
    CurrencyDTO getCurrencyByCurrencyId(Long currencyId);

    /**
     * 分页查询列表
     *
     * @param currencyDto 查询条件
     * @param pageRequest 分页条件
     * @return 分页信息
     */
    Page<CurrencyDTO> listCurrency(CurrencyDTO currencyDto, PageRequest pageRequest);

    /**
     * 查询没有被其他表参照的币种
     *
     * @param currencyIdList
     * @return
     */
    List<Currency> selectNotRefCurrency(List<Long> currencyIdList);
}
