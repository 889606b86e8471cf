/*
 * Keeps one activity together with a start and an end colour, all set by the constructor. There
 * are only getters, so changing the activity or either colour means building a new instance.
 */
package com.syremex.models;

import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;

/**
 * Holds an activity and two int colours, start and end, as DownloadsModel does.
 */
public class ScheduledModel {

    private GetActivityByStatusResponseModel.Activity mActivity;
    private int mStartColor;
    private int mEndColor;

    /**
     * Stores the arguments as given; a null activity is kept as null.
     */
    public ScheduledModel(GetActivityByStatusResponseModel.Activity mActivity, int mStartColor, int mEndColor) {
        this.mActivity = mActivity;
        this.mStartColor = mStartColor;
        this.mEndColor = mEndColor;
    }

    public GetActivityByStatusResponseModel.Activity getmActivity() {
        return mActivity;
    }

    public int getmStartColor() {
        return mStartColor;
    }

    public int getmEndColor() {
        return mEndColor;
    }
}
