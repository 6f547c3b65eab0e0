/*
 * Gson fills Images from the images array in reply order, leaving it null if the key is absent.
 */
package com.zendero.texcutiveemployee.home.home_fragment.slider.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banner images, as URLs.
 */
public class SliderData {

    @SerializedName("images")
    private List<String> Images;

    public List<String> getImages() {
        return Images;
    }
}
