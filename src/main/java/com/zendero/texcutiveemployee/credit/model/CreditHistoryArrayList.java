/*
 * Gson maps the five JSON keys onto these string fields, and the adapter reads them back unchanged
 * for display.
 */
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
    /**
     * Amount stays text as received, so it is shown exactly as the server formats it; it is the
     * only field with a setter.
     */
    @SerializedName("amount")
    private String Amount;
    @SerializedName("created_at")
    private String CreatedAt;

    public String getTxnId() {
        return TxnId;
    }

    public String getTxnType() {
        return TxnType;
    }

    public String getDesc() {
        return Desc;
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
}
