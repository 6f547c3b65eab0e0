package com.zendero.texcutiveemployee.credit.newcredit.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payee found by the pay lookup, and the signed-in user's own balance (wallet_balance), which
 * PayFragment compares with the amount. Serializable, because PayFragment gets it in a Bundle.
 */
public class PayData implements Serializable {

    @SerializedName("send_to_user_id")
    private String SendToUserId;
    @SerializedName("name")
    private String Name;
    @SerializedName("phone")
    private String Phone;
    @SerializedName("avatar")
    private String Avatar;
    @SerializedName("wallet_balance")
    private String WalletBalance;

    public String getSendToUserId() {
        return SendToUserId;
    }

    public void setSendToUserId(String sendToUserId) {
        SendToUserId = sendToUserId;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getWalletBalance() {
        return WalletBalance;
    }
}
