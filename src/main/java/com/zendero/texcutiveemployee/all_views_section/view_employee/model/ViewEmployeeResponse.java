/*
 * Gson model for the employee-list reply, holding a numeric code, a list of entries, a message and
 * a status string. @SerializedName maps the lowercase JSON keys onto these capitalised fields, and
 * any key missing from the JSON leaves its field null.
 */
package com.zendero.texcutiveemployee.all_views_section.view_employee.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewEmployeeResponse {

    @SerializedName("code")
    private Long Code;

    /**
     * Stays null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<ViewEmployeeArrayList> Data;

    @SerializedName("message")
    private String Message;

    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public List<ViewEmployeeArrayList> getData() {
        return Data;
    }

    public void setData(List<ViewEmployeeArrayList> data) {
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

    public void setStatus(String status) {
        Status = status;
    }
}
