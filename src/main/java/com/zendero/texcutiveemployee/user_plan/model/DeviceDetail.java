/*
 * Read-only after Gson parsing: brand and IMEI come from the brand and imei_number keys, and
 * Serializable lets the object travel inside PlanArrayList.
 */
package com.zendero.texcutiveemployee.user_plan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Device a plan order covers.
 */
public class DeviceDetail implements Serializable {
    @SerializedName("brand")
    private String Brand;
    @SerializedName("imei_number")
    private String ImeiNumber;

    public String getBrand() {
        return Brand;
    }

    public String getImeiNumber() {
        return ImeiNumber;
    }
}
