/*
 * Opens the attendance screen and checks the present and absent totals and the day-cell colours
 * for the current month. It then taps Prev and checks the previous month's totals, a cell colour
 * and the header. backgroundOf, cells and clickText walk the calendar's view tree and are shared
 * with AttendanceSundayTest and WorkGoalCalendarViewTest.
 */
package com.zendero.texcutiveemployee.attendance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.all_views_section.Screens;
import com.zendero.texcutiveemployee.attendance.calendar.DayView;
import com.zendero.texcutiveemployee.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The attendance calendar against the seeded month and the month before it.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAttendanceTest {

    @Rule
    public StubServer server = new StubServer();

    @Test
    public void calendarColoursTheServersDaysAndMovesToAnotherMonth() throws Exception {
        HomeActivity home = Screens.open("Employee Attendance");
        TextView present = home.findViewById(R.id.textViewTotalPresent);
        TextView absent = home.findViewById(R.id.textViewTotalAbsent);
        // The present total being filled is the sign that the month's data has arrived.
        StubServer.waitFor(() -> present.getText().length() > 0);
        // This month: P on 1, 2, 11, 12, 14; A on 3, 13.
        assertEquals("5 Days", present.getText().toString());
        assertEquals("2 Days", absent.getText().toString());
        Calendar month = Calendar.getInstance();
        assertEquals(R.drawable.background_circle_green, backgroundOf(home, month, 14));
        assertEquals(R.drawable.background_circle_red, backgroundOf(home, month, 13));

        clickText(home.findViewById(R.id.calendar_view), "Prev");
        StubServer.waitFor(() -> present.getText().length() > 0);
        // Last month: P on 1, 2, 3, 6, 8, 10; A on 4.
        month.add(Calendar.MONTH, -1);
        assertEquals("6 Days", present.getText().toString());
        assertEquals("1 Days", absent.getText().toString());
        assertEquals(R.drawable.background_circle_red, backgroundOf(home, month, 4));
        // The header must show the month name and year as this default-locale MMMM yyyy pattern
        // formats them.
        assertTrue(Screens.texts(home.findViewById(R.id.calendar_view))
                .contains(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime())));
    }

    /** The resource id of the background of the cell showing that day of the month's month. */
    static int backgroundOf(HomeActivity home, Calendar month, int day) {
        // Comparing the year and month as well as the day number skips the overflow cells of
        // neighbouring months. For example, a 30 shown in the leading row for the previous month
        // is not taken for day 30 of the checked month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        for (DayView cell : cells(home.findViewById(R.id.calendar_view))) {
            if (format.format(cell.getDate()).equals(format.format(month.getTime()))
                    && cell.getText().toString().equals(String.valueOf(day))) {
                // Gives 0 for a cell without a background; otherwise it gives the resource id
                // Robolectric recorded when the drawable was created, which the tests compare with
                // R.drawable ids.
                return cell.getBackground() == null ? 0 : shadowOf(cell.getBackground()).getCreatedFromResId();
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    /** Every DayView under the view, in order. */
    public static List<DayView> cells(View view) {
        // Walks depth-first in child order, so index 0 is the top-left day cell and indexes run
        // row by row.
        List<DayView> cells = new ArrayList<>();
        if (view instanceof DayView) {
            cells.add((DayView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells.addAll(cells(((ViewGroup) view).getChildAt(i)));
            }
        }
        return cells;
    }

    /** Clicks the TextView under the view that shows the text. */
    public static void clickText(View view, String text) {
        // Does not stop at the first match: every TextView under the view that shows the text is
        // clicked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
