/*
 * Keeps the "users" array untyped; Gson turns JSON objects in it into maps and numbers into
 * doubles, so callers get no User fields.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdatePinResponseModel {

    @Expose
    @SerializedName("users")
    private List<Object> users;

    public List<Object> getUsers() {
        return users;
    }
}
