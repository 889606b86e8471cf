/*
 * Snapshot of the signed-in account, built either by the sixteen-argument constructor or by Gson
 * from JSON with these keys, and then only read through getters. Flags such as subscription,
 * temporary password, status and deletion arrive as ints. The messaging token and device type
 * travel with the rest of the record.
 */
package com.syremex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user, saved and read back with the Expose Gson, so each field carries @Expose.
 * mToken is the device's messaging token.
 */
public class User {

    /**
     * reg_type is an int here, while UpdateProfileRequestModel sends the same key as a String.
     */
    @Expose
    @SerializedName("reg_type")
    private int regType;

    @Expose
    @SerializedName("pin")
    private String pin;

    @Expose
    @SerializedName("is_subscriptions")
    private int isSubscriptions;

    @Expose
    @SerializedName("is_temp_passw")
    private int isTempPassw;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("profile")
    private String profile;

    @Expose
    @SerializedName("forgot_password_token")
    private String forgotPasswordToken;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("isDeleted")
    private int isDeleted;

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("token")
    private String mToken;

    @Expose
    @SerializedName("device_type")
    private int mDeviceType;

    /**
     * Arguments are positional and many share a type, so swapping two Strings such as name and
     * email, or two ints such as status and isDeleted, still compiles and silently stores the
     * wrong values. The order follows the field order above.
     */
    public User(int regType, String pin, int isSubscriptions, int isTempPassw, String mobile, String profile,
                String forgotPasswordToken, int status, int isDeleted, String id, String name, String password,
                String email, String createdAt, String mToken, int mDeviceType) {
        this.regType = regType;
        this.pin = pin;
        this.isSubscriptions = isSubscriptions;
        this.isTempPassw = isTempPassw;
        this.mobile = mobile;
        this.profile = profile;
        this.forgotPasswordToken = forgotPasswordToken;
        this.status = status;
        this.isDeleted = isDeleted;
        this.id = id;
        this.name = name;
        this.password = password;
        this.email = email;
        this.createdAt = createdAt;
        this.mToken = mToken;
        this.mDeviceType = mDeviceType;
    }

    public int getRegType() {
        return regType;
    }

    public String getPin() {
        return pin;
    }

    public int getIsSubscriptions() {
        return isSubscriptions;
    }

    public int getIsTempPassw() {
        return isTempPassw;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfile() {
        return profile;
    }

    public String getForgotPasswordToken() {
        return forgotPasswordToken;
    }

    public int getStatus() {
        return status;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Keeps the m prefix of its field and returns the value stored under the token key.
     */
    public String getmToken() {
        return mToken;
    }

    public int getmDeviceType() {
        return mDeviceType;
    }
}
