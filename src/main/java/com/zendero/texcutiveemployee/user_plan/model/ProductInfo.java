package com.zendero.texcutiveemployee.user_plan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Plan bought in a plan order, with its prices and days.
 */
public class ProductInfo implements Serializable {
    @SerializedName("plan_name")
    private String PlanName;
    @SerializedName("sub_plan_name")
    private String SubPlanName;
    @SerializedName("plan_price")
    private String PlanPrice;
    @SerializedName("plan_validity")
    private String PlanValidity;
    @SerializedName("under_purchase_days")
    private String UnderPurchaseDays;
    @SerializedName("final_price")
    private String FinalPrice;

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getSubPlanName() {
        return SubPlanName;
    }

    public void setSubPlanName(String subPlanName) {
        SubPlanName = subPlanName;
    }

    public String getPlanPrice() {
        return PlanPrice;
    }

    public void setPlanPrice(String planPrice) {
        PlanPrice = planPrice;
    }

    public String getPlanValidity() {
        return PlanValidity;
    }

    public void setPlanValidity(String planValidity) {
        PlanValidity = planValidity;
    }

    public String getUnderPurchaseDays() {
        return UnderPurchaseDays;
    }

    public void setUnderPurchaseDays(String underPurchaseDays) {
        UnderPurchaseDays = underPurchaseDays;
    }

    public String getFinalPrice() {
        return FinalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        FinalPrice = finalPrice;
    }
}
