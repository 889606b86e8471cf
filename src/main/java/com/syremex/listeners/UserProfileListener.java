/*
 * Profile callbacks for selecting a child or a caregiver, removing a caregiver at a given list
 * position, and removing a UserChild.
 */
package com.syremex.listeners;

import com.syremex.models.Caregiver;
import com.syremex.mvvm.model.response.AllChildResponseModel;

public interface UserProfileListener {
    void onChildSelected(AllChildResponseModel.UserChild.Child child);
    void onCaregiverSelected(Caregiver.Caregivers caregiver);

    void onCaregiverRemove(Caregiver.Caregivers caregiver, int position);

    void onRemove(AllChildResponseModel.UserChild child);
}
