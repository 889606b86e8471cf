/*
 * Request pairing a child id with a guardian id sent as user_id, plus an int via_share value.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildExistRequestModel {

    @Expose
    @SerializedName("child_id")
    private String mChildId;
    @Expose
    @SerializedName("user_id")
    private String mGuardianId;


    /**
     * Because viaShare is an int, it is sent as 0 when setViaShare never runs.
     */
    @Expose
    @SerializedName("via_share")
    private int viaShare;

    public void setViaShare(int viaShare) {
        this.viaShare = viaShare;
    }

    public void setmGuardianId(String mGuardianId) {
        this.mGuardianId = mGuardianId;
    }

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }

}
