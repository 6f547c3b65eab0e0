/*
 * Callback pair that reports a chosen date and a month change.
 */
package com.zendero.texcutiveemployee.attendance.calendar;

import java.util.Date;

public interface CalendarListener {
    void onDateSelected(Date date);

    void onMonthChanged(Date date);
}
