/*
 * Gson builds each order from the reply's keys, turning the cust_info, device_detail and
 * product_info arrays into lists; absent keys leave fields null.
 */
package com.zendero.texcutiveemployee.user_plan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One plan order with its customer, device and product details. Serializable with everything it
 * holds, since PlanDetailsFragment receives the list in its arguments Bundle.
 */
public class PlanArrayList implements Serializable {
    @SerializedName("email")
    private String Email;
    /**
     * Dates, times and price are kept as the strings the server sent; nothing here parses them.
     */
    @SerializedName("expiry_date")
    private String ExpiryDate;
    @SerializedName("order_no")
    private String OrderNo;
    @SerializedName("order_time")
    private String OrderTime;
    @SerializedName("payment_type")
    private String PaymentType;
    @SerializedName("price")
    private String Price;
    /**
     * Each of the three lists holds whatever its JSON array contains, possibly nothing.
     */
    @SerializedName("cust_info")
    private List<CustInfo> CustInfoList;
    @SerializedName("device_detail")
    private List<DeviceDetail> DeviceDetailList;
    @SerializedName("product_info")
    private List<ProductInfo> ProductInfoList;

    public String getEmail() {
        return Email;
    }

    /**
     * Only email has a setter; the other fields change only through parsing.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public String getPrice() {
        return Price;
    }

    /**
     * Returns the parsed list itself rather than a copy, so a caller's changes show in this order
     * too.
     */
    public List<CustInfo> getCustInfo() {
        return CustInfoList;
    }

    public List<DeviceDetail> getDeviceDetail() {
        return DeviceDetailList;
    }

    public List<ProductInfo> getProductInfo() {
        return ProductInfoList;
    }
}
