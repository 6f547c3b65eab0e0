/*
 * Gson fills the five fields from the JSON keys in @SerializedName, and Serializable lets the
 * object travel inside PlanArrayList in a Bundle.
 */
package com.zendero.texcutiveemployee.user_plan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Customer of a plan order.
 */
public class CustInfo implements Serializable {
    /**
     * Each field is left null when its key is absent from the reply.
     */
    @SerializedName("name")
    private String Name;
    @SerializedName("email")
    private String Email;
    @SerializedName("phone")
    private String Phone;
    @SerializedName("address")
    private String Address;
    @SerializedName("city")
    private String City;

    public String getName() {
        return Name;
    }

    public String getEmail() {
        return Email;
    }

    /**
     * Email, phone and address have setters; name and city are set only by parsing.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }
}
