/*
 * Reads the "users" value of a reply into a List<Object>; @JsonAdapter hands that field to
 * AlwaysListTypeAdapterFactory, so that factory, not Gson's default list handling, decides how the
 * JSON becomes the list. toString prints the list's contents.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.syremex.baseframework.model.AlwaysListTypeAdapterFactory;

import java.util.List;

public class ChangePasswordResponseModel {

    @JsonAdapter(AlwaysListTypeAdapterFactory.class)
    @Expose
    @SerializedName("users")
    private List<Object> mUsers;

    public List<Object> getmUsers() {
        return mUsers;
    }

    @Override
    public String toString() {
        return "ChangePasswordResponseModel{"
                + "mUsers=" + mUsers +
                '}';
    }
}
