package com.zendero.texcutiveemployee.attendance.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * One square day cell of WorkGoalCalendarView: shows the day of the month and keeps the date it
 * stands for, so a DayDecorator can style it by date.
 */
public class DayView extends TextView {

    private Date date;

    public DayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /**
     * Sets the date and the day number, and clears any style a decorator gave the cell before;
     * days outside the shown month are greyed.
     */
    public void bind(Date date, boolean inMonth) {
        this.date = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        setBackground(null);
        setTextColor(inMonth ? Color.parseColor("#212121") : Color.parseColor("#9E9E9E"));
    }

    public Date getDate() {
        return date;
    }

    /**
     * Height follows width, so the round status backgrounds stay round.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
