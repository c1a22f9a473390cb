/*
 * Gson reply nesting an ImageResponseDataModel under data beside a message string; getters only,
 * so either stays null when its key is absent.
 */
package com.brabevik.persona.model.data.modelApi.imageUpload;

import com.google.gson.annotations.SerializedName;

public class ImageResponseModel {
    @SerializedName("data")
    private ImageResponseDataModel data;
    @SerializedName("message")
    private String message;

    public ImageResponseDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
