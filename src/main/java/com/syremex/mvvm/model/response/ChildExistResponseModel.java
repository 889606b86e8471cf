/*
 * Reads the "child" key as one Child record, not as the list that UserChild holds, and returns it
 * unchanged.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildExistResponseModel {

    @Expose
    @SerializedName("child")
    private AllChildResponseModel.UserChild.Child mChild;

    public AllChildResponseModel.UserChild.Child getmChild() {
        return mChild;
    }
}
