/*
 * Passes a whole activity list together with a skill string and an int index.
 */
package com.syremex.listeners;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

import java.util.ArrayList;

public interface SubSkillsClickListener {
    void onSkillsClicked(ArrayList<AllActivitiesResponseModel.Activity> mActivities, String mSkill, int position);
}
