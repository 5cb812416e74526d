package org.torraro.plugin.platform.apicusz.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;

/**
 * API个性化内容历史记录资源库
 */
public interface ApiCuszContentRepository extends BaseRepository<ApiCuszContent> {

    /**
     * 查询历史记录
     *
     * @param customizeId 个性化ID
     * @return list
     */
    List<ApiCuszContent> listHistory(Long customizeId);

    /**
     * 查询当前版本信息
     *
     * @param customizeId 个性化ID
     * @return content
     */
    ApiCuszContent selectCurrentVersion(Long customizeId);

    /**
     * 查询下一个版本号
     *
     * @param customizeId 个性化ID
     * @return nextVersionNumber
     */
    Integer nextVersionNumber(Long customizeId);

    /**
     * 新建个性化内容
     *
     * @param tenantId       租户ID
     * @param customizeId    个性化ID
     * @param apiCuszContent 参数
     * @return content
     */
    ApiCuszContent create(Long tenantId, Long customizeId, ApiCuszContent apiCuszContent);
}
