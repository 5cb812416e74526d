package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 日历. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_calendar")
public class Calendar {

    @Id
    private Long calendarId;

    public Long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(Long calendarId) {
        this.calendarId = calendarId;
    }
}
