/*
 * Sign-up request body, filled through setters; Gson writes it out as name, email, mobile,
 * password and reg_type.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Password and mobile are left out when unset (social sign-up).
 */
public class RegisterGuadianRequestModel {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * Primitive, so reg_type is always present and is 0 when setRegType is not called. Unlike
     * password and mobile, it can never be left out.
     */
    @Expose
    @SerializedName("reg_type")
    private int regType;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }
}
