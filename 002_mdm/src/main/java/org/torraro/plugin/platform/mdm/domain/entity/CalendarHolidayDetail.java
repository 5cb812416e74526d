package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 假期日历明细. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_calendar_holiday_detail")
public class CalendarHolidayDetail {

    @Id
    private Long holidayDetailId;

    public Long getHolidayDetailId() {
        return holidayDetailId;
    }

    public void setHolidayDetailId(Long holidayDetailId) {
        this.holidayDetailId = holidayDetailId;
    }
}
