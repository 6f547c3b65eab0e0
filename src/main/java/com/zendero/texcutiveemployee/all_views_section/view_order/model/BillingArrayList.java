/*
 * Gson maps each JSON key named in @SerializedName onto a capitalized field. Keys absent from the
 * reply leave their fields null, and the adapter then shows those as empty text. Name, city and
 * zip code can only be read, while email, phone and address also have setters.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Billing details of an order. Serializable, since the order detail screen receives them in its
 * arguments Bundle.
 */
public class BillingArrayList implements Serializable {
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
    @SerializedName("zip_code")
    private String ZipCode;

    public String getName() {
        return Name;
    }

    public String getEmail() {
        return Email;
    }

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

    public String getZipCode() {
        return ZipCode;
    }
}
