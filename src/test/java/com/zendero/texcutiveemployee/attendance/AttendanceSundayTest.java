/*
 * Seeds the stub server with a month in which days 1 to 14 are present. It then checks that the
 * attendance screen counts 14 present days and gives every one of those cells the green
 * background. Any 14 consecutive days hold exactly two Sundays, so both fall inside the checked
 * range.
 */
package com.zendero.texcutiveemployee.attendance;

import android.widget.TextView;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.all_views_section.Screens;
import com.zendero.texcutiveemployee.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;

/**
 * A day worked on a Sunday is coloured as present, wherever it falls among the month's present days.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceSundayTest {

    /**
     * The field initializer runs when JUnit builds the test instance, so the seed file exists
     * before the rule starts the server.
     */
    @Rule
    public StubServer server = new StubServer("--seed", presentFirstTwoWeeks());

    /** The seed with "P" on days 1 to 14 of this month: two Sundays, neither the last present day. */
    private static String presentFirstTwoWeeks() {
        try {
            String days = IntStream.rangeClosed(1, 14).mapToObj(day -> "[" + day + ", \"P\"]").collect(Collectors.joining(", "));
            File file = File.createTempFile("seed", ".json");
            file.deleteOnExit();
            // The regex replaces the rest of the first line that holds the attendance_this_month
            // key and ends it with a comma. That key therefore has to sit on one line in
            // stubs/seed.json and must not be the last member of its object.
            Files.write(file.toPath(), new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8)
                    .replaceFirst("\"attendance_this_month\": .*", "\"attendance_this_month\": [" + days + "],")
                    .getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (Exception e) {
            // A method called from a field initializer cannot let checked exceptions escape here,
            // so I/O errors are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void everyPresentDayIsGreen() throws Exception {
        HomeActivity home = Screens.open("Employee Attendance");
        TextView present = home.findViewById(R.id.textViewTotalPresent);
        StubServer.waitFor(() -> present.getText().length() > 0);
        assertEquals("14 Days", present.getText().toString());
        for (int day = 1; day <= 14; day++) {
            assertEquals("day " + day, R.drawable.background_circle_green,
                    ViewAttendanceTest.backgroundOf(home, Calendar.getInstance(), day));
        }
    }
}
