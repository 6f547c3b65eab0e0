/*
 * All views are created once in the constructor, and a refresh only rebinds the 42 DayView cells
 * and hides the rows past the month's last week. refreshCalendar must run before Prev or Next is
 * tapped, because it sets currentCalendar. moveMonth then shifts currentCalendar, feeds it back
 * through refreshCalendar and only afterwards tells the listener. Each decorator runs on each cell
 * after bind has reset that cell, so decorator styling always wins.
 */
package com.zendero.texcutiveemployee.attendance.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar built in code: a header with Prev and Next buttons around the month's name, a row
 * of week-day names and up to six weeks of DayView cells. Every refresh re-applies the decorators
 * to every cell; taps and month moves are reported to the CalendarListener.
 */
public class WorkGoalCalendarView extends LinearLayout {

    /**
     * Six weeks always fit a month: at most 6 leading days plus 31 days is 37 cells, under the 42
     * available.
     */
    private static final int WEEKS = 6;

    private final TextView textViewMonth;
    private final TextView[] weekDayViews = new TextView[7];
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS];
    /**
     * Cells are stored row by row at index week*7+day, so index 0 is the top-left cell and
     * refreshCalendar fills them in date order.
     */
    private final DayView[] dayViews = new DayView[WEEKS * 7];
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showOverflowDate = true;
    private List<DayDecorator> decorators = new ArrayList<>();
    private CalendarListener calendarListener;
    private Calendar currentCalendar;

    public WorkGoalCalendarView(Context context) {
        this(context, null);
    }

    public WorkGoalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Converts 8 dp to pixels, for example 16 px at density 2.0. It pads the header, and
        // doubled it pads the sides of the buttons.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding);
        TextView previous = createButton(context, "Prev", padding);
        textViewMonth = new TextView(context);
        textViewMonth.setGravity(Gravity.CENTER);
        textViewMonth.setTextColor(Color.parseColor("#212121"));
        textViewMonth.setTextSize(18);
        TextView next = createButton(context, "Next", padding);
        header.addView(previous);
        // Width 0 with weight 1 gives the month title all the space left between the two buttons.
        header.addView(textViewMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });

        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < weekDayViews.length; i++) {
            weekDayViews[i] = new TextView(context);
            weekDayViews[i].setGravity(Gravity.CENTER);
            weekDayViews[i].setTextColor(Color.parseColor("#212121"));
            weekDays.addView(weekDayViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // One listener serves all 42 cells. It reads calendarListener at click time, so a listener
        // set after construction still receives taps.
        OnClickListener dayClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarListener != null) {
                    calendarListener.onDateSelected(((DayView) v).getDate());
                }
            }
        };
        for (int week = 0; week < WEEKS; week++) {
            weekRows[week] = new LinearLayout(context);
            for (int day = 0; day < 7; day++) {
                DayView dayView = new DayView(context);
                dayView.setOnClickListener(dayClickListener);
                dayViews[week * 7 + day] = dayView;
                // Equal weights split each row into seven equal columns, and DayView then makes
                // its height match that width.
                weekRows[week].addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(weekRows[week], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView createButton(Context context, String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#1565C0"));
        button.setPadding(padding * 2, padding, padding * 2, padding);
        return button;
    }

    /**
     * Calendar.SUNDAY to Calendar.SATURDAY; takes effect on the next refreshCalendar.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    /**
     * When true, days of the neighbouring months fill the first and last weeks; when false those
     * cells stay blank. Takes effect on the next refreshCalendar.
     */
    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
    }

    /**
     * Decorators run on every cell at each refreshCalendar, in list order.
     */
    public void setDecorators(List<DayDecorator> decorators) {
        // The list is stored as given, not copied, so later changes to it show on the next
        // refresh. It must not be null, because refreshCalendar iterates over it.
        this.decorators = decorators;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * Shows the month of the given calendar (which is not changed) and decorates every cell.
     */
    public void refreshCalendar(Calendar calendar) {
        // Cloning leaves the caller's calendar untouched. Moving to the 1st at midnight makes the
        // offset start from the month's first day and gives every cell a midnight date.
        currentCalendar = (Calendar) calendar.clone();
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);
        textViewMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentCalendar.getTime()));

        // getShortWeekdays is indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        String[] weekDayNames = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < weekDayViews.length; i++) {
            // This rotates the header to start at firstDayOfWeek. For example, with MONDAY (2),
            // i=0 gives index 1%7+1=2 (Monday) and i=6 gives 7%7+1=1 (Sunday).
            weekDayViews[i].setText(weekDayNames[(firstDayOfWeek - 1 + i) % 7 + 1]);
        }

        int month = currentCalendar.get(Calendar.MONTH);
        Calendar day = (Calendar) currentCalendar.clone();
        // This counts the days of the previous month shown before the 1st. For example, if the 1st
        // is a Wednesday (4) and weeks start on SUNDAY (1), offset=(4-1+7)%7=3; with MONDAY (2) it
        // is 2.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        // Rounds up to whole weeks. For example, offset 3 plus 31 days gives (3+31+6)/7=5 visible
        // rows.
        int weeks = (offset + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Steps back to the date shown in the top-left cell.
        day.add(Calendar.DAY_OF_MONTH, -offset);
        for (DayView dayView : dayViews) {
            // Comparing the month number alone is enough, because the 42-day grid touches only the
            // two neighbouring months.
            boolean inMonth = day.get(Calendar.MONTH) == month;
            dayView.bind(day.getTime(), inMonth);
            // INVISIBLE keeps the blank cell's space, so the month's own days stay in their
            // week-day columns.
            dayView.setVisibility(inMonth || showOverflowDate ? VISIBLE : INVISIBLE);
            for (DayDecorator decorator : decorators) {
                decorator.decorate(dayView);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Weeks holding no day of this month are left out.
        for (int week = 0; week < WEEKS; week++) {
            // All 42 cells were bound above. Rows at or beyond weeks are GONE, so they take no
            // space.
            weekRows[week].setVisibility(week < weeks ? VISIBLE : GONE);
        }
    }

    private void moveMonth(int amount) {
        // currentCalendar sits on the 1st, so adding a month lands exactly on the next month's
        // 1st. For example, 1 January minus one month gives 1 December of the previous year.
        currentCalendar.add(Calendar.MONTH, amount);
        refreshCalendar(currentCalendar);
        if (calendarListener != null) {
            // The listener hears about the change only after the grid is redrawn, and it gets the
            // 1st of the new month at midnight.
            calendarListener.onMonthChanged(currentCalendar.getTime());
        }
    }
}
