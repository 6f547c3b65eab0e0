/*
 * Response shape shared by the get-all and update report calls: a code, a status and a message,
 * plus the list of report entries under data.
 */
package com.zendero.texcutiveemployee.add_update_reports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllReportsResponse {

    /**
     * Boxed Long, so it stays null when the JSON has no code key.
     */
    @SerializedName("code")
    private Long Code;
    /**
     * Null when the data key is missing, not an empty list.
     */
    @SerializedName("data")
    private List<AllReportsArrayList> Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public void setCode(Long code) {
        this.Code = code;
    }

    public List<AllReportsArrayList> getData() {
        return Data;
    }

    public void setData(List<AllReportsArrayList> data) {
        this.Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

}
