/*
 * Each text value is held as an OkHttp RequestBody, which already carries its media type, so it
 * can be passed in directly as its own multipart part. Getters and setters come in pairs, and a
 * part that is never set stays null.
 */
package com.syremex.mvvm.model.request;

import okhttp3.RequestBody;

/**
 * The text parts of the users/upload-profile request.
 */
public class UploadUserProfileRequestModel {

    private RequestBody id;
    private RequestBody name;
    private RequestBody email;
    private RequestBody mobile;
    /**
     * Named after the reg_type key it carries.
     */
    private RequestBody reg_type;

    public RequestBody getId() {
        return id;
    }

    public void setId(RequestBody id) {
        this.id = id;
    }

    public RequestBody getName() {
        return name;
    }

    public void setName(RequestBody name) {
        this.name = name;
    }

    public RequestBody getEmail() {
        return email;
    }

    public void setEmail(RequestBody email) {
        this.email = email;
    }

    public RequestBody getMobile() {
        return mobile;
    }

    public void setMobile(RequestBody mobile) {
        this.mobile = mobile;
    }

    public RequestBody getReg_type() {
        return reg_type;
    }

    public void setReg_type(RequestBody reg_type) {
        this.reg_type = reg_type;
    }
}
