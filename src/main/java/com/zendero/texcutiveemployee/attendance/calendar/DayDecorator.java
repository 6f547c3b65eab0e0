/*
 * Single-method hook that receives a DayView cell to decorate.
 */
package com.zendero.texcutiveemployee.attendance.calendar;

public interface DayDecorator {
    void decorate(DayView cell);
}
