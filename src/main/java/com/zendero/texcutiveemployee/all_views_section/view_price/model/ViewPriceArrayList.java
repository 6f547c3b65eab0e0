/*
 * Holds one price row that Gson parses from a JSON object, mapping snake_case keys to fields. All
 * eight values are kept as Strings, so a numeric JSON value such as a GST figure or a day count
 * arrives as text. Any key missing from the JSON leaves its field null.
 */
package com.zendero.texcutiveemployee.all_views_section.view_price.model;

import com.google.gson.annotations.SerializedName;

public class ViewPriceArrayList {
    /**
     * Gson matches the JSON key in the annotation, not the capitalized field name, so renaming a
     * field is safe but changing the annotation value is not.
     */
    @SerializedName("gst")
    private String Gst;
    @SerializedName("plan_category")
    private String PlanCategory;
    @SerializedName("plan_name")
    private String PlanName;
    /**
     * The price is kept exactly as received, so "499.00" stays "499.00" with no rounding or
     * currency formatting.
     */
    @SerializedName("plan_price")
    private String PlanPrice;
    @SerializedName("product_code")
    private String ProductCode;
    @SerializedName("subplan_name")
    private String SubplanName;
    /**
     * The day count is text, so any arithmetic on it needs parsing by the caller first.
     */
    @SerializedName("under_purchase_days")
    private String UnderPurchaseDays;
    @SerializedName("validity_days")
    private String ValidityDays;

    public String getGst() {
        return Gst;
    }

    public void setGst(String gst) {
        Gst = gst;
    }

    public String getPlanCategory() {
        return PlanCategory;
    }

    public void setPlanCategory(String planCategory) {
        PlanCategory = planCategory;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getPlanPrice() {
        return PlanPrice;
    }

    public void setPlanPrice(String planPrice) {
        PlanPrice = planPrice;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getSubplanName() {
        return SubplanName;
    }

    public void setSubplanName(String subplanName) {
        SubplanName = subplanName;
    }

    public String getUnderPurchaseDays() {
        return UnderPurchaseDays;
    }

    public void setUnderPurchaseDays(String underPurchaseDays) {
        UnderPurchaseDays = underPurchaseDays;
    }

    public String getValidityDays() {
        return ValidityDays;
    }

    public void setValidityDays(String validityDays) {
        ValidityDays = validityDays;
    }
}
