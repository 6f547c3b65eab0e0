/*
 * Gson model of one plan inside a plan order. It is filled from the snake_case keys named in each
 * @SerializedName, and the Java field names play no part in that mapping. Every field, prices and
 * day counts included, is a String exactly as the server sends it. The class has only getters, so
 * Gson fills an instance and code afterwards only reads it.
 */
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

    public String getSubPlanName() {
        return SubPlanName;
    }

    public String getPlanPrice() {
        return PlanPrice;
    }

    public String getPlanValidity() {
        return PlanValidity;
    }

    public String getUnderPurchaseDays() {
        return UnderPurchaseDays;
    }

    public String getFinalPrice() {
        return FinalPrice;
    }
}
