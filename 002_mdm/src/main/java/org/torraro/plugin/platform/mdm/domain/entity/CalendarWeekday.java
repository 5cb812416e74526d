package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 工作日历. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_calendar_weekday")
public class CalendarWeekday {

    @Id
    private Long weekdayId;

    public Long getWeekdayId() {
        return weekdayId;
    }

    public void setWeekdayId(Long weekdayId) {
        this.weekdayId = weekdayId;
    }
}
