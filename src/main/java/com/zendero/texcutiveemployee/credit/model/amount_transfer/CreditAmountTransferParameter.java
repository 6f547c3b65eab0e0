/*
 * Gson writes the two fields under send_to_user_id and amount; a field left unset is null, and by
 * default Gson leaves null fields out of the JSON.
 */
package com.zendero.texcutiveemployee.credit.model.amount_transfer;

import com.google.gson.annotations.SerializedName;

/**
 * Body of CreditTransfer: the receiving user's id and the amount as typed.
 */
public class CreditAmountTransferParameter {

    @SerializedName("send_to_user_id")
    private String SendToUserId;
    @SerializedName("amount")
    private String Amount;

    public String getSendToUserId() {
        return SendToUserId;
    }

    public void setSendToUserId(String sendToUserId) {
        SendToUserId = sendToUserId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
