/*
 * Reads the single caregiver record under "caregiver", using the same Caregivers type that a
 * child's caregiver list holds.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syremex.models.Caregiver;

public class RemoveCaregiverResponseModel {

    @Expose
    @SerializedName("caregiver")
    private Caregiver.Caregivers caregiver;

    public Caregiver.Caregivers getCaregiver() {
        return caregiver;
    }
}
