package com.zendero.texcutiveemployee.home.model.version_check;

import com.google.gson.annotations.SerializedName;

/**
 * The app version the server names as the latest, e.g. "1.2".
 */
public class VersionCheckData {

    @SerializedName("version")
    private String Version;

    public String getVersion() {
        return Version;
    }
}
