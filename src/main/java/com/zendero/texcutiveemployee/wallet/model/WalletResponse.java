/*
 * The wallet fetch reply as Gson maps it: a numeric code, a message, a status string and the
 * wallet data. WalletManager passes it whole to the success callback.
 */
package com.zendero.texcutiveemployee.wallet.model;

import com.google.gson.annotations.SerializedName;

public class WalletResponse {


    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private WalletData Data;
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

    public WalletData getData() {
        return Data;
    }

    public void setData(WalletData data) {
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
