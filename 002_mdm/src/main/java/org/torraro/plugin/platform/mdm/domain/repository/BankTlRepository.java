package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.BankTl;

/**
 * (BankTl)资源库
 */
public interface BankTlRepository extends BaseRepository<BankTl> {

    /**
     * 根据bankIds批量查询多语言
     *
     * @param bankIds bankIds
     * @return 多语言列表
     */
    List<BankTl> selectBankTl(List<Long> bankIds);
}
