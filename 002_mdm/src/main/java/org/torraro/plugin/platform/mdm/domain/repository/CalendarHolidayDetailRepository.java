package org.torraro.plugin.platform.mdm.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.CalendarHolidayDetail;

/**
 * (CalendarHolidayDetail)资源库
 */
public interface CalendarHolidayDetailRepository extends BaseRepository<CalendarHolidayDetail> {

}
