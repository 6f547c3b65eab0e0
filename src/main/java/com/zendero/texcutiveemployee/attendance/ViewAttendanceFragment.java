/*
 * Shows the signed-in employee's monthly attendance on a calendar. When the view is created it
 * requests the current month's records through ViewAttendanceManager, and each month change in the
 * calendar requests that month again. The manager reports back through the
 * AttendanceManagerCallback methods. onSuccessAttendanceDetails sorts each record's date into one
 * list per status code, writes the present and absent counts, and redraws the calendar with a
 * decorator that colours day cells from those lists. The lists and calendar1 are shared between
 * the response handler and the decorator, and the decorator is only installed after a non-empty
 * response has filled them. Token errors send the user back to login, and loader and error calls
 * go to the hosting HomeActivity.
 */
package com.zendero.texcutiveemployee.attendance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.attendance.calendar.CalendarListener;
import com.zendero.texcutiveemployee.attendance.calendar.DayDecorator;
import com.zendero.texcutiveemployee.attendance.calendar.DayView;
import com.zendero.texcutiveemployee.attendance.calendar.WorkGoalCalendarView;
import com.zendero.texcutiveemployee.attendance.model.AttendanceArrayList;
import com.zendero.texcutiveemployee.attendance.model.ViewAttendanceParamater;
import com.zendero.texcutiveemployee.attendance.model.ViewAttendanceResponse;
import com.zendero.texcutiveemployee.attendance.model.ViewSalaryResponse;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Suppresses lint warnings about the concatenated text passed to setText, such as the day counts.
 */
@SuppressLint("SetTextI18n")
public class ViewAttendanceFragment extends Fragment implements ApiCallback.AttendanceManagerCallback {

    public static final String TAG = ViewAttendanceFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which sets
     * the bound view fields back to null.
     */
    Unbinder unbinder;
    long EndOfmonth;
    int date;
    /**
     * Created in onCreateView with this fragment as its callback, so API results come back through
     * the callback methods below.
     */
    ViewAttendanceManager attendanceManager;
    @BindView(R.id.calendar_view)
    WorkGoalCalendarView calendarView;
    /**
     * onSuccessAttendanceDetails checks this field for null to drop responses that arrive after
     * the view has been unbound.
     */
    @BindView(R.id.textViewTotalPresent)
    TextView textViewTotalPresent;
    @BindView(R.id.textViewTotalAbsent)
    TextView textViewTotalAbsent;
    int Positon, PositonYear;
    private View view;
    /**
     * Set in onAttach; used for toasts, dialogs and shared preferences, and cast to HomeActivity
     * for the loader and error calls.
     */
    private Context context;
    /**
     * Present days (status P); each list below holds the dates for one status code and is rebuilt
     * from scratch on every non-empty response.
     */
    private ArrayList<Date> dates;
    /**
     * Status codes per list: absent A, half day H, paid leave PL, unpaid leave UL, default DF,
     * remove ATTR, week off WO, holiday HOL.
     */
    private ArrayList<Date> dateAbsent;
    private ArrayList<Date> dateHalfDay;
    private ArrayList<Date> datePaidLeave;
    private ArrayList<Date> dateUnPaidLeave;
    private ArrayList<Date> dateDefaultDay;
    private ArrayList<Date> dateRemoveDay;
    private ArrayList<Date> dateWeekOffDay;
    private ArrayList<Date> dateHolidayDay;
    private String mParam1;
    private String mParam2;
    /**
     * The month the calendar currently shows, which notifyAgain redraws; it starts as the current
     * month and is replaced on each month change.
     */
    private Calendar calendar1;

    public ViewAttendanceFragment() {
    }

    /**
     * Stores both strings in the argument bundle so they survive fragment re-creation; onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static ViewAttendanceFragment newInstance(String param1, String param2) {
        ViewAttendanceFragment fragment = new ViewAttendanceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // HomeActivity exposes its toolbar views statically; this sets the title and hides the
        // import action while this screen is shown.
        HomeActivity.textViewToolbarTitle.setText("Employee Attendance");
        HomeActivity.textViewToolbarImport.setVisibility(View.GONE);
        view = inflater.inflate(R.layout.fragment_view_attendance, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The manager must exist before init() runs, because init calls it immediately.
        attendanceManager = new ViewAttendanceManager(this);
        // init requests the current month, then initalizeCalendar draws that month and registers
        // the listener that requests later months.
        init();
        initalizeCalendar();
        return view;
    }

    /**
     * Replaces the calendar's decorators with a single SelectedDateColorDecorator and redraws the
     * month held in calendar1, so every day cell is restyled from the current status lists.
     */
    private void notifyAgain() {
        List<DayDecorator> decorators = new ArrayList<>();
        decorators.add(new SelectedDateColorDecorator());
        calendarView.setDecorators(decorators);
        calendarView.refreshCalendar(calendar1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Salary results are not used on this screen.
     */
    @Override
    public void onSuccessSalaryDetails(ViewSalaryResponse response) {

    }

    /**
     * Groups each record's date by its status code into a fresh set of lists, then shows how many
     * days are present and absent and redraws the calendar.
     */
    @Override
    public void onSuccessAttendanceDetails(ViewAttendanceResponse response) {
        // The bound views are null after onDestroyView, so a response arriving then is dropped.
        if (textViewTotalPresent == null)
            return;
        ArrayList<AttendanceArrayList> list = new ArrayList<>();
        list.addAll(response.getData());
        // An empty response leaves the previous lists and calendar styling in place; the counts
        // stay blank because onMonthChanged cleared them before the request.
        if (list.size() > 0) {
            dates = new ArrayList<Date>();
            dateAbsent = new ArrayList<Date>();
            dateHalfDay = new ArrayList<Date>();
            datePaidLeave = new ArrayList<Date>();
            dateUnPaidLeave = new ArrayList<Date>();
            dateDefaultDay = new ArrayList<Date>();
            dateRemoveDay = new ArrayList<Date>();
            dateWeekOffDay = new ArrayList<Date>();
            dateHolidayDay = new ArrayList<Date>();
            // Record dates are parsed as midnight in the device's default time zone; the English
            // locale keeps digit parsing independent of device settings.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            // Each record lands in at most one list; a status outside the nine codes is skipped
            // and counts toward neither total.
            for (int i = 0; i < list.size(); i++) {
                Date d = null;
                // Matching is whole-string and ignores case, so "p" counts as present while "P"
                // and "PL" stay separate.
                if (list.get(i).getAttendanceStatus().equalsIgnoreCase("P")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Passing the date through a Calendar yields a Date with the same instant,
                    // still at the parser's midnight.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    dates.add(dd);

                } else if (list.get(i).getAttendanceStatus().equalsIgnoreCase("A")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    dateAbsent.add(dd);

                } else if (list.get(i).getAttendanceStatus().equalsIgnoreCase("H")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    dateHalfDay.add(dd);

                } else if (list.get(i).getAttendanceStatus().equalsIgnoreCase("UL")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    dateUnPaidLeave.add(dd);

                } else if (list.get(i).getAttendanceStatus().equalsIgnoreCase("PL")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    datePaidLeave.add(dd);

                } else if (list.get(i).getAttendanceStatus().equalsIgnoreCase("DF")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    dateDefaultDay.add(dd);

                } else if (list.get(i).getAttendanceStatus().equalsIgnoreCase("WO")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    dateWeekOffDay.add(dd);

                } else if (list.get(i).getAttendanceStatus().equalsIgnoreCase("ATTR")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    dateRemoveDay.add(dd);

                } else if (list.get(i).getAttendanceStatus().equalsIgnoreCase("HOL")) {
                    try {
                        d = df.parse(list.get(i).getAttendanceDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    Date dd = calendar.getTime();
                    dateHolidayDay.add(dd);

                }

            }
            // Only present and absent are counted: a month with 20 P, 2 A and 3 H records shows
            // "20 Days" and "2 Days".
            textViewTotalPresent.setText("" + dates.size() + " " + "Days");
            textViewTotalAbsent.setText("" + dateAbsent.size() + " " + "Days");
            // Redraws the month in calendar1 so the new lists are applied to every cell.
            notifyAgain();
        }
    }


    /* initalize function for Calendar */
    private void initalizeCalendar() {

        // Weeks start on Sunday and days from neighbouring months fill the grid; the first draw
        // uses the current month, which is kept in calendar1 for notifyAgain.
        Locale locale = Locale.getDefault();
        Calendar calendar = Calendar.getInstance(locale);
        calendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        calendarView.setShowOverflowDate(true);
        calendarView.refreshCalendar(calendar);
        calendar1 = calendar;

        calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {

                // Selecting a day only shows a toast; it does not change the data.
                Toast.makeText(context, "on Date selected", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onMonthChanged(Date date) {
                // Moves calendar1 to the newly shown month so the redraw after the response
                // decorates that month.
                calendar1 = Calendar.getInstance();
                calendar1.setTime(date);
                int month = calendar1.get(Calendar.MONTH);
                int year = calendar1.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so January (0) becomes 1.
                ++month;

                String mnth = null;
                // Pads to two digits: month 3 gives "03", month 11 gives "11".
                if (month < 10) {
                    mnth = "0" + month;
                } else {
                    mnth = "" + month;
                }
                // Clears the counts so the previous month's figures are not shown while the
                // request runs or if it returns no records.
                textViewTotalPresent.setText("");
                textViewTotalAbsent.setText("");
                ViewAttendanceParamater attendanceParamater = new ViewAttendanceParamater();
                attendanceParamater.setMonth(mnth);
                attendanceParamater.setYear(String.valueOf(year));
                // The access token comes from the stored user; the result arrives through
                // onSuccessAttendanceDetails.
                attendanceManager.callViewAttendanceApi(SharedPreference.getInstance(context).getUser().getAccessToken(), attendanceParamater);
            }
        });
    }

    /**
     * Requests the current month's attendance with the same two-digit month and four-digit year
     * format that onMonthChanged sends.
     */
    private void init() {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        ++month;

        String mnth=null;
        if(month<10){
            mnth="0"+month;
        }else{
            mnth=""+month;
        }

        ViewAttendanceParamater attendanceParamater=new ViewAttendanceParamater();
        attendanceParamater.setMonth(mnth);
        attendanceParamater.setYear(String.valueOf(year));
        attendanceManager.callViewAttendanceApi(SharedPreference.getInstance(context).getUser().getAccessToken(),attendanceParamater);
    }


    /**
     * Shows the server's message as a warning that cannot be dismissed by back or outside taps.
     * Confirming clears the stored login flag, opens LoginActivity and finishes the hosting
     * HomeActivity, so the user must sign in again.
     */
    @Override
    public void onTokenChangeError(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(message);
        pDialog.setCancelable(false);
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog pDialog) {
                // Clearing the flag first means the app is no longer marked as logged in when
                // LoginActivity opens.
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }

    /**
     * The loader and error calls require the attached context to be a HomeActivity; the cast
     * throws otherwise.
     */
    @Override
    public void onShowBaseLoader() {
        ((HomeActivity) context).showLoader();
    }

    @Override
    public void onHideBaseLoader() {
        ((HomeActivity) context).hideLoader();
    }

    @Override
    public void onError(String message) {
        ((HomeActivity) context).showDailogForError(message);
    }

    /**
     * Styles one day cell by testing its date against every status list in turn. Later matches
     * replace earlier styling, so the loop order sets priority: a date in both the present and
     * absent lists ends red, and an ATTR date ends with the removed shape whatever matched before.
     * Styling happens only on API 16 and up, where View.setBackground exists.
     */
    private class SelectedDateColorDecorator implements DayDecorator {

        @Override
        public void decorate(DayView dayView) {

            // The cell's date is compared day by day against each list through getZeroTimeDate.
            Date date = dayView.getDate();
            // A Sunday gets the Sunday shape first; a day that matches a present date is then
            // styled green and the loop stops there.
            if (isSunday(dayView.getDate())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    dayView.setBackground(getResources().getDrawable(R.drawable.shape_sunday));
                    dayView.setTextColor(getResources().getColor(R.color.white_color));
                }
            }
            for (int i = 0; i < dates.size(); i++) {
                Date date2 = dates.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date2)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.background_circle_green));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                    break;
                }

            }

            // Unlike the present loop, this loop and the ones after it do not break, so a date
            // listed twice is styled twice with the same look.
            for (int i = 0; i < dateAbsent.size(); i++) {
                Date date3 = dateAbsent.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date3)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.background_circle_red));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                }
            }
            for (int i = 0; i < dateUnPaidLeave.size(); i++) {
                Date date3 = dateUnPaidLeave.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date3)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.background_circle_violet));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                }
            }
            for (int i = 0; i < dateHalfDay.size(); i++) {
                Date date3 = dateHalfDay.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date3)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.background_circle_yellow));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                }
            }
            for (int i = 0; i < dateDefaultDay.size(); i++) {
                Date date3 = dateDefaultDay.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date3)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.background_circle_sky_bluet));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                }
            }
            for (int i = 0; i < datePaidLeave.size(); i++) {
                Date date3 = datePaidLeave.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date3)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.background_circle_orange));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                }
            }
            // Week offs and holidays reuse the Sunday shape.
            for (int i = 0; i < dateWeekOffDay.size(); i++) {
                Date date3 = dateWeekOffDay.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date3)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.shape_sunday));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                }
            }
            for (int i = 0; i < dateHolidayDay.size(); i++) {
                Date date3 = dateHolidayDay.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date3)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.shape_sunday));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                }
            }

            // Checked last, so the removed shape wins over every other status for the same date.
            for (int i = 0; i < dateRemoveDay.size(); i++) {
                Date date3 = dateRemoveDay.get(i); //date at index i
                if (getZeroTimeDate(date).compareTo(getZeroTimeDate(date3)) == 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        dayView.setBackground(getResources().getDrawable(R.drawable.shape_removed));
                        dayView.setTextColor(getResources().getColor(R.color.white_color));
                    }
                }
            }
        }

        /**
         * Uses the default Calendar's day of week, so the result follows the device's time zone.
         */
        private boolean isSunday(Date date3) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date3);
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                return true;
            }
            return false;
        }

        /**
         * Truncates a date to midnight in the default time zone, so a cell date and a parsed
         * record date compare equal whenever they fall on the same day, whatever their time of
         * day.
         */
        public Date getZeroTimeDate(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }
    }

}
