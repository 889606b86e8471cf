/*
 * Keeps one AllActivitiesResponseModel in a single process-wide instance created when the class
 * loads, so screens can share the last response; the value is null until the setter is called.
 */
package com.syremex.mvvm.view.ui.helper;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

public class AllActivitiesSingletone {

    private AllActivitiesResponseModel allActivitiesResponseModel;

    private static AllActivitiesSingletone instance = new AllActivitiesSingletone();

    public static AllActivitiesSingletone getInstance()
    {
        return instance;
    }

    public AllActivitiesResponseModel getAllActivitiesResponseModel() {
        return allActivitiesResponseModel;
    }

    public void setAllActivitiesResponseModel(AllActivitiesResponseModel allActivitiesResponseModel) {
        this.allActivitiesResponseModel = allActivitiesResponseModel;
    }
}
