/*
 * Maps a login reply: the users under "users" and the auth token under "token".
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syremex.models.User;

import java.util.List;

public class LoginGaudianResponseModel {

    /**
     * LoginSignActivity reads only the first element, so a successful reply must hold at least one
     * user.
     */
    @Expose
    @SerializedName("users")
    private List<User> users;

    @Expose
    @SerializedName("token")
    private String token;

    public List<User> getUsers() {
        return users;
    }

    public String getToken() {
        return token;
    }
}
