/*
 * Listener that receives a list of AllActivitiesResponseModel.Activity items together with a
 * snapId string.
 */
package com.syremex.Callbacks;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

import java.util.ArrayList;

public interface SubSkillsClickListenerNew {
    void onSkillsClicked(ArrayList<AllActivitiesResponseModel.Activity> activityTitles, String snapId);
}
