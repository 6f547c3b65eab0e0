/*
 * Builds a WorkGoalCalendarView directly, outside any activity, and drives it with refreshCalendar
 * and with taps on its Prev and Next labels. One test checks the month shown, the month-changed
 * callbacks and the first cell after moving. The other checks how many cells are decorated and
 * which overflow cells and rows are visible for Sunday-first and Monday-first weeks.
 */
package com.zendero.texcutiveemployee.attendance.calendar;

import android.view.View;

import com.zendero.texcutiveemployee.all_views_section.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.zendero.texcutiveemployee.attendance.ViewAttendanceTest.cells;
import static com.zendero.texcutiveemployee.attendance.ViewAttendanceTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The calendar's rules: moving a month, and the days of the neighbouring months.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkGoalCalendarViewTest {

    private final WorkGoalCalendarView view = new WorkGoalCalendarView(RuntimeEnvironment.getApplication());
    /**
     * JUnit makes a new instance per test, so this list starts empty and holds only the dates
     * onMonthChanged reports in the running test.
     */
    private final List<Date> months = new ArrayList<>();

    public WorkGoalCalendarViewTest() {
        view.setCalendarListener(new CalendarListener() {
            public void onDateSelected(Date date) {
            }

            public void onMonthChanged(Date date) {
                months.add(date);
            }
        });
    }

    /**
     * clear() zeroes the time fields, so the Date equals a calendar date at midnight; month is the
     * zero-based Calendar constant.
     */
    private static Date day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    @Test
    public void movingAMonthShowsAndReportsThatMonth() {
        Calendar january31 = Calendar.getInstance();
        january31.setTime(day(2027, Calendar.JANUARY, 31));
        view.refreshCalendar(january31);
        clickText(view, "Next");
        assertTrue(Screens.texts(view).contains("February 2027|"));
        clickText(view, "Prev");
        clickText(view, "Prev");
        // Although the start date is the 31st, each reported date is the 1st of the month moved
        // to, one entry per tap.
        assertEquals(Arrays.asList(day(2027, Calendar.FEBRUARY, 1), day(2027, Calendar.JANUARY, 1),
                day(2026, Calendar.DECEMBER, 1)), months);
        assertTrue(Screens.texts(view).contains("December 2026|"));
        // That month starts on a Tuesday, so the first cell is the Sunday two days before it.
        assertEquals(day(2026, Calendar.NOVEMBER, 29), cells(view).get(0).getDate());
    }

    @Test
    public void overflowDaysFillTheEdgeWeeksOnlyWhenShown() {
        List<Date> decorated = new ArrayList<>();
        view.setDecorators(Arrays.<DayDecorator>asList(cell -> decorated.add(cell.getDate())));
        Calendar january = Calendar.getInstance();
        january.setTime(day(2027, Calendar.JANUARY, 1));
        // Friday 1 January 2027, weeks from Sunday: six weeks, 27 December to 6 February.
        view.refreshCalendar(january);
        List<DayView> cells = cells(view);
        // The 1st is a Friday, so five leading days plus 31 need 36 cells; whole rows of seven
        // give six rows, or 42 decorated cells.
        assertEquals(42, decorated.size());
        assertEquals(day(2026, Calendar.DECEMBER, 27), cells.get(0).getDate());
        assertEquals(View.VISIBLE, cells.get(0).getVisibility());
        assertEquals(day(2027, Calendar.FEBRUARY, 6), cells.get(41).getDate());
        assertEquals(View.VISIBLE, ((View) cells.get(41).getParent()).getVisibility());

        view.setShowOverflowDate(false);
        view.refreshCalendar(january);
        // The cells list gathered earlier is read again, so the test relies on refreshCalendar
        // updating the same DayView objects; index 5 is the 1st, after the five hidden leading
        // days.
        assertEquals(View.INVISIBLE, cells.get(0).getVisibility());
        assertEquals(View.VISIBLE, cells.get(5).getVisibility());
        assertEquals(View.INVISIBLE, cells.get(41).getVisibility());

        // Weeks from Monday: five weeks, 28 December to 31 January; the sixth row is left out.
        view.setFirstDayOfWeek(Calendar.MONDAY);
        view.refreshCalendar(january);
        assertEquals(day(2026, Calendar.DECEMBER, 28), cells.get(0).getDate());
        // With Monday first there are four leading days, and 4 + 31 = 35 fills exactly five rows,
        // so index 34 is the month's last day and the row holding index 35 is gone.
        assertEquals(day(2027, Calendar.JANUARY, 31), cells.get(34).getDate());
        assertEquals(View.GONE, ((View) cells.get(35).getParent()).getVisibility());
        assertTrue(Screens.texts(view).startsWith("Prev|January 2027|Next|Mon|"));
    }
}
