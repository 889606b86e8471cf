package com.syremex.mvvm.model.request;

/**
 * The unannotated field names are the JSON keys; old_pin is left out when unset.
 */
public class UpdatePinRequestModel {

    private String id;
    private String pin;
    private String old_pin;

    public void setId(String id) {
        this.id = id;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setOld_pin(String old_pin) {
        this.old_pin = old_pin;
    }
}
