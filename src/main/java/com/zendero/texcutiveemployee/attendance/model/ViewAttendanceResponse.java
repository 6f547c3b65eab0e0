/*
 * Gson reads the attendance reply into this envelope. getData returns the month's days in the
 * server's order, or null when "data" is absent. setData and setMessage let the list and message
 * be replaced after parsing.
 */
package com.zendero.texcutiveemployee.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the attendance call; data holds the days of the requested month.
 */
public class ViewAttendanceResponse {
    /**
     * Code is a boxed Long, so it stays null when the key is missing instead of defaulting to 0.
     */
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private List<AttendanceArrayList> Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public List<AttendanceArrayList> getData() {
        return Data;
    }

    public void setData(List<AttendanceArrayList> data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return Status;
    }
}
