/*
 * Gson envelope of the plan list reply: a numeric code, status and message strings, and data as a
 * list of PlanArrayList orders. Data and message also have setters, so a caller can replace either
 * one after parsing. Data stays null when the reply has no data key.
 */
package com.zendero.texcutiveemployee.user_plan.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the plan list call; data holds the plan orders.
 */
public class UserPlanResponse {
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private List<PlanArrayList> Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public List<PlanArrayList> getData() {
        return Data;
    }

    public void setData(List<PlanArrayList> data) {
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
