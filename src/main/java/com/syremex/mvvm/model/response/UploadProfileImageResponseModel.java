/*
 * Maps an upload reply whose "profile" object holds the stored image name; reaching it takes
 * getmProfile().getmImage(), and either step can return null.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadProfileImageResponseModel {

    @Expose
    @SerializedName("profile")
    private Profile mProfile;

    public Profile getmProfile() {
        return mProfile;
    }

    public static class Profile {
        /**
         * The stored file name, kept as the user's "profile".
         */
        @Expose
        @SerializedName("image")
        private String mImage;

        public String getmImage() {
            return mImage;
        }
    }
}
