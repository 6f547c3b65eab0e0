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

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
}
