/*
 * Gson body of the phone lookup. The number goes under the key phone exactly as set, with no
 * formatting.
 */
package com.zendero.texcutiveemployee.wallet.model.verify_valid_user;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the wallet phone lookup (GetUserInfoByPhone).
 */
public class UserInfoByPhoneParameter {

    @SerializedName("phone")
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
