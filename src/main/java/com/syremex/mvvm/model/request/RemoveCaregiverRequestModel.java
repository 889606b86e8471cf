/*
 * Request body carrying two ids: the child id goes out under the JSON key "id" and the caregiver
 * id under "user_id". Both are write-only and stay null until their setters run.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveCaregiverRequestModel {
    @Expose
    @SerializedName("id")
    private String childId;

    @Expose
    @SerializedName("user_id")
    private String caregiverId;

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setCaregiverId(String caregiverId) {
        this.caregiverId = caregiverId;
    }
}
