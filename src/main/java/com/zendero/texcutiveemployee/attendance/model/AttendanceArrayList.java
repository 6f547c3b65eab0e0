package com.zendero.texcutiveemployee.attendance.model;

import com.google.gson.annotations.SerializedName;

/**
 * One day of attendance: the date as "yyyy-MM-dd" and its status code (P, A, H, PL, UL, DF, WO,
 * ATTR or HOL).
 */
public class AttendanceArrayList {
    @SerializedName("attendance_date")
    private String AttendanceDate;
    @SerializedName("attendance_status")
    private String AttendanceStatus;

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public String getAttendanceStatus() {
        return AttendanceStatus;
    }
}
