/*
 * Gson fills this envelope from the slider reply; HomeFragmentManager passes it to onSuccessSlider
 * only for successful HTTP statuses.
 */
package com.zendero.texcutiveemployee.home.home_fragment.slider.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the slider call. data holds the banner image URLs.
 */
public class SliderResponse {
    @SerializedName("code")
    private Long Code;
    /**
     * Reaching the URLs takes getData().getImages(), and either step can be null if the reply
     * omits that key.
     */
    @SerializedName("data")
    private SliderData Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public SliderData getData() {
        return Data;
    }

    public void setData(SliderData data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return Status;
    }
}
