/*
 * Holds the request data for the add-or-update remark call. Gson's SerializedName maps each field
 * to a snake_case JSON key.
 */
package com.zendero.texcutiveemployee.add_update_reports.model;

import com.google.gson.annotations.SerializedName;

public class AddUpdateReportsParameter {

    @SerializedName("address")
    private String Address;
    /**
     * Coordinates are carried as strings, so callers format the numbers themselves, for example
     * "12.9716".
     */
    @SerializedName("latitude")
    private String Latitude;
    @SerializedName("longitude")
    private String Longitude;
    @SerializedName("remark")
    private String Remark;
    /**
     * Sent under track_id. The getters and setters below do no checks, so any field left unset
     * stays null.
     */
    @SerializedName("track_id")
    private String TrackId;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        this.Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        this.Longitude = longitude;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getTrackId() {
        return TrackId;
    }

    public void setTrackId(String trackId) {
        this.TrackId = trackId;
    }

}
