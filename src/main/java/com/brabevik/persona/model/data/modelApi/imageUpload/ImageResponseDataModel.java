/*
 * Read-only Gson target for the fileName and url keys; with no setters, fields come only from
 * parsing and stay null when a key is missing.
 */
package com.brabevik.persona.model.data.modelApi.imageUpload;

import com.google.gson.annotations.SerializedName;

public class ImageResponseDataModel {
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("url")
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
