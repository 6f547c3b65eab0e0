/*
 * Holds one order as Gson reads it from JSON, with each field filled from the key named in its
 * SerializedName annotation and exposed through plain getters and setters. The adapter shows
 * orderNo, createdAt, email, totalPaidPrice and status. billing and items hold the nested lists of
 * the same order.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewOrderArrayList {
    /**
     * Gson leaves a field null when its key is absent from the JSON.
     */
    @SerializedName("billing")
    private ArrayList<BillingArrayList> mBilling;

    /**
     * Kept as the raw string; the adapter displays it without parsing.
     */
    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("items")
    private ArrayList<itemsArrayList> mItems;

    @SerializedName("order_id")
    private String mOrderId;

    @SerializedName("order_no")
    private String mOrderNo;

    @SerializedName("status")
    private String mStatus;

    /**
     * Stored as a string, not a number, so it is shown exactly as sent and no arithmetic is done
     * on it here.
     */
    @SerializedName("total_paid_price")
    private String mTotalPaidPrice;

    public ArrayList<BillingArrayList> getBilling() {
        return mBilling;
    }

    public void setBilling(ArrayList<BillingArrayList> billing) {
        mBilling = billing;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public ArrayList<itemsArrayList> getItems() {
        return mItems;
    }

    public void setItems(ArrayList<itemsArrayList> items) {
        mItems = items;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getTotalPaidPrice() {
        return mTotalPaidPrice;
    }

    public void setTotalPaidPrice(String totalPaidPrice) {
        mTotalPaidPrice = totalPaidPrice;
    }

}
