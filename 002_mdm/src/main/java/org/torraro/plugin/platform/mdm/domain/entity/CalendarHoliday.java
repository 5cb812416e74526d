package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 假期日历. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_calendar_holiday")
public class CalendarHoliday {

    @Id
    private Long calendarHolidayId;

    public Long getCalendarHolidayId() {
        return calendarHolidayId;
    }

    public void setCalendarHolidayId(Long calendarHolidayId) {
        this.calendarHolidayId = calendarHolidayId;
    }
}
