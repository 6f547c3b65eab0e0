/*
 * Gson fills each partner object from JSON by the serialized key names. Only those annotation
 * strings must match the server's keys, and the Java field names play no part. Email, first name,
 * last name and phone have setters. Referral, interest, role and status can only be read after
 * parsing.
 */
package com.zendero.texcutiveemployee.all_views_section.view_partner.model;

import com.google.gson.annotations.SerializedName;

/**
 * One partner of the view-partner list.
 */
public class ViewPartnerArrayList {
    /**
     * Gson leaves a field null when its key is missing from the JSON, so any getter here may
     * return null.
     */
    @SerializedName("by_referral")
    private String ByReferral;
    @SerializedName("customer_interest")
    private String CustomerInterest;
    @SerializedName("email")
    private String Email;
    @SerializedName("first_name")
    private String FirstName;
    @SerializedName("last_name")
    private String LastName;
    @SerializedName("partner_referral")
    private String PartnerReferral;
    @SerializedName("phone")
    private String Phone;
    @SerializedName("role")
    private String Role;
    /**
     * Role and status are held as the raw strings sent by the server, and this class does no
     * mapping of their values.
     */
    @SerializedName("status")
    private String Status;

    public String getByReferral() {
        return ByReferral;
    }

    public String getCustomerInterest() {
        return CustomerInterest;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getPartnerReferral() {
        return PartnerReferral;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRole() {
        return Role;
    }

    public String getStatus() {
        return Status;
    }
}
