/*
 * Calendar data-access contract that adds paged, single and batch lookups to the operations
 * inherited from BaseRepository.
 */
package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.Calendar;

/**
 * (Calendar)资源库
 */
public interface CalendarRepository extends BaseRepository<Calendar> {

    /**
     * The page request comes first and the filter Calendar second; callers must keep this order.
     */
    Page<Calendar> pageCalendars(PageRequest pageRequest,Calendar calendar);

    Calendar selectCalendar(Calendar calendar);

    /**
     * 批量查询工作日历
     *
     * @param tenantId    租户ID
     * @param calendarIds 工作日历ID
     * @return 工作日历列表
     */
    List<Calendar> batchSelectCalendarByIds(Long tenantId, List<Long> calendarIds);
}
