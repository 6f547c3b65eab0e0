package com.zendero.texcutiveemployee.attendance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the attendance call: a two-digit month ("03") and a four-digit year.
 */
public class ViewAttendanceParamater {
    @SerializedName("month")
    private String Month;
    @SerializedName("year")
    private String Year;

    public void setMonth(String month) {
        Month = month;
    }

    public void setYear(String year) {
        Year = year;
    }
}
