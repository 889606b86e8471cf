/*
 * Request body that holds only the account email, sent under the email key once it is set.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequestModel {

    @Expose
    @SerializedName("email")
    private String mEmail;

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }
}
