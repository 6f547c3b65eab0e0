/*
 * One wallet transaction as Gson maps it from JSON, with every field kept as a string, including
 * the amount, ids and creation time. The SerializedName keys set the JSON names, so Java fields
 * can be renamed without changing parsing. The adapter reads the description, amount, transaction
 * id and creation time from each entry to fill a row.
 */
package com.zendero.texcutiveemployee.wallet.model;

import com.google.gson.annotations.SerializedName;

public class WalletDetailArrayList {

    @SerializedName("txn_type")
    private String TxnType;
    @SerializedName("added_by")
    private String AddedBy;
    /**
     * Shown unformatted in the row's date and time view.
     */
    @SerializedName("created_at")
    private String CreatedAt;
    @SerializedName("id")
    private String Id;
    @SerializedName("payment_type")
    private String PaymentType;
    @SerializedName("user_id")
    private String UserId;
    @SerializedName("order_no")
    private String OrderNo;
    /**
     * Shown in the row with a hash prefix.
     */
    @SerializedName("txn_id")
    private String TxnId;
    @SerializedName("desc")
    private String Desc;
    /**
     * Kept as a string, so it is displayed exactly as the server sends it and must be parsed
     * before any arithmetic.
     */
    @SerializedName("amount")
    private String Amount;

    public String getTxnType() {
        return TxnType;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getTxnId() {
        return TxnId;
    }

    public void setTxnId(String txnId) {
        TxnId = txnId;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

}
