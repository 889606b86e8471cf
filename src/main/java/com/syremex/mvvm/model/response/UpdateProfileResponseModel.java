/*
 * Reads the updated user record under "user" into the shared User type.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syremex.models.User;

public class UpdateProfileResponseModel {

    @Expose
    @SerializedName("user")
    private User mUser;

    public User getmUser() {
        return mUser;
    }
}
