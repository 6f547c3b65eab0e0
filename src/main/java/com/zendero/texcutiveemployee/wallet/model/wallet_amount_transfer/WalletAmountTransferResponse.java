package com.zendero.texcutiveemployee.wallet.model.wallet_amount_transfer;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of WalletAmountTransfer. The screen reloads the wallet after it, so it reads no data.
 */
public class WalletAmountTransferResponse {

    @SerializedName("code")
    private Long Code;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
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
