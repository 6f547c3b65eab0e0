/*
 * Gson target for the looked-up user: four strings read by their JSON keys, with setters only for
 * phone and email.
 */
package com.zendero.texcutiveemployee.credit.model.verify_user;

import com.google.gson.annotations.SerializedName;

/**
 * The user found by a phone lookup.
 */
public class UserInfoData {

    /**
     * The id stays a string as the server sends it, the same type as send_to_user_id in a transfer
     * body.
     */
    @SerializedName("user_id")
    private String UserId;
    @SerializedName("name")
    private String Name;
    @SerializedName("phone")
    private String Phone;
    @SerializedName("email")
    private String Email;

    public String getUserId() {
        return UserId;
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

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }
}
