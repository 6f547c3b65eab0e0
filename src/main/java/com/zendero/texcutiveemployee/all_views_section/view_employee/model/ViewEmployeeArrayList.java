/*
 * Gson fills this model from JSON, matching each key named in @SerializedName, so the capitalized
 * field names are never used as keys. A key that is absent from the reply leaves its field null.
 * The referral, designation and status fields can only be read, while email, names and phone also
 * have setters.
 */
package com.zendero.texcutiveemployee.all_views_section.view_employee.model;

import com.google.gson.annotations.SerializedName;

/**
 * One employee of the view-employee list; by_referral is the employee's own referral id.
 */
public class ViewEmployeeArrayList {
    @SerializedName("by_referral")
    private String ByReferral;
    @SerializedName("designation")
    private String Designation;
    @SerializedName("email")
    private String Email;
    @SerializedName("first_name")
    private String FirstName;
    @SerializedName("last_name")
    private String LastName;
    @SerializedName("phone")
    private String Phone;
    /**
     * Kept as text; whatever status words the server uses pass through unchanged.
     */
    @SerializedName("status")
    private String Status;

    public String getByReferral() {
        return ByReferral;
    }

    public String getDesignation() {
        return Designation;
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

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getStatus() {
        return Status;
    }
}
