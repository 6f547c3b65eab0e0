package com.zendero.texcutiveemployee.all_views_section.view_order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item of an order. Serializable, since the order detail screen receives the items in its
 * arguments Bundle.
 */
public class itemsArrayList implements Serializable {
    @SerializedName("product_name")
    private String ProductName;
    @SerializedName("plan_name")
    private String PlanName;
    @SerializedName("quantity")
    private String Quantity;
    @SerializedName("price")
    private String Price;

    public String getProductName() {
        return ProductName;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getPrice() {
        return Price;
    }
}
