package com.zendero.texcutiveemployee.credit.model.amount_transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "data" object of CreditTransfer: what was sent, the sender's balance after it and when.
 * Serializable, because the success screen gets it in its arguments Bundle.
 */
public class CreditAmountTransferData implements Serializable {

    @SerializedName("comment")
    private String Comment;
    @SerializedName("amount")
    private String Amount;
    @SerializedName("available_balance")
    private String AvailableBalance;
    @SerializedName("created_at")
    private String CreatedAt;

    public String getComment() {
        return Comment;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getAvailableBalance() {
        return AvailableBalance;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }
}
