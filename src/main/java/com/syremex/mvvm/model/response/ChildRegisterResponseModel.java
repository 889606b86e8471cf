/*
 * Reads the single Child record that comes back under the key "childs" and hands it out through
 * getChilds.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildRegisterResponseModel {

    @Expose
    @SerializedName("childs")
    private AllChildResponseModel.UserChild.Child childs;

    public AllChildResponseModel.UserChild.Child getChilds() {
        return childs;
    }
}
