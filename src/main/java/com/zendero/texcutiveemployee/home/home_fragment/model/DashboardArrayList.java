package com.zendero.texcutiveemployee.home.home_fragment.model;

import com.google.gson.annotations.SerializedName;

/**
 * One dashboard tile: key is the side-menu key of the screen it opens (also its label), value the
 * count shown on it.
 */
public class DashboardArrayList {

    @SerializedName("key")
    private String Key;
    @SerializedName("value")
    private Long Value;

    public String getKey() {
        return Key;
    }

    public Long getValue() {
        return Value;
    }
}
