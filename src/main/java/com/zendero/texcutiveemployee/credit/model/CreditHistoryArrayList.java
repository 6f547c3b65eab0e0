package com.zendero.texcutiveemployee.credit.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One credit history row. Serializable, because the T-CASH history screen gets the loaded list
 * in its arguments Bundle.
 */
public class CreditHistoryArrayList implements Serializable {

    @SerializedName("txn_id")
    private String TxnId;
    @SerializedName("txn_type")
    private String TxnType;
    @SerializedName("desc")
    private String Desc;
    @SerializedName("amount")
    private String Amount;
    @SerializedName("created_at")
    private String CreatedAt;

    public String getTxnId() {
        return TxnId;
    }

    public void setTxnId(String txnId) {
        TxnId = txnId;
    }

    public String getTxnType() {
        return TxnType;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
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

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }
}
