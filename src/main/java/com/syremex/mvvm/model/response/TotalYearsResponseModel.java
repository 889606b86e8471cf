/*
 * Gson fills the string list from the JSON array under key "child", and toString prints that list
 * inside the class name.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TotalYearsResponseModel {

    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation.
     */
    @SerializedName("child")
    @Expose
    private List<String> mList;

    public List<String> getmList() {
        return mList;
    }

    @Override
    public String toString() {
        return "TotalYearsResponseModel{" +
                "mList=" + mList +
                '}';
    }
}
