/*
 * One field, serialized as phone; the number goes out as text, so leading zeros and a plus sign
 * are kept.
 */
package com.zendero.texcutiveemployee.credit.model.verify_user;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the credit phone lookup (GetCreditToUserDetail).
 */
public class UserInfoParameter {

    @SerializedName("phone")
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
