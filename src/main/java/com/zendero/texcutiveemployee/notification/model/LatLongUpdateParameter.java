package com.zendero.texcutiveemployee.notification.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the location update: the position as text and the address the Geocoder gave, if any.
 */
public class LatLongUpdateParameter {

    @SerializedName("latitude")
    private String Latitude;
    @SerializedName("longitude")
    private String Longitude;
    @SerializedName("address")
    private String Address;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
