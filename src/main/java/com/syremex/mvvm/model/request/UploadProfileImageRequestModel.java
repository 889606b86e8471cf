/*
 * Pairs an OkHttp multipart part holding the image, annotated with the key "profile", with a
 * string id annotated "_id". Both are write-only and are set through their setters.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import okhttp3.MultipartBody;

public class UploadProfileImageRequestModel {
    @Expose
    @SerializedName("profile")
    private MultipartBody.Part mImage;

    @Expose
    @SerializedName("_id")
    private String mId;

    /**
     * Image with Multipart
     * @param imagePart
     */
    public void setmImage(MultipartBody.Part imagePart) {
        this.mImage = imagePart;
    }


    public void setmId(String mId) {
        this.mId = mId;
    }
}
