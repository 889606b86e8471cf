/*
 * Groups a skill title, its completion percentage and the activities under it, and can be passed
 * between Android components as a Parcelable. Only the title and percentage are written to and
 * read from the parcel, so an instance rebuilt through CREATOR has a null activity list.
 */
package com.syremex.mvvm.model.Skill;

import android.os.Parcel;
import android.os.Parcelable;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

import java.util.List;

public class SocialSkill implements Parcelable {
    private String title;
    private double percentageCompleted;
    private List<AllActivitiesResponseModel.Activity> activityList;

    public SocialSkill(String title, double percentageCompleted, List<AllActivitiesResponseModel.Activity> activityList) {
        this.title = title;
        this.percentageCompleted = percentageCompleted;
        this.activityList = activityList;
    }

    /**
     * Reads in the same order that writeToParcel writes, title first and then the double; swapping
     * either side would misread the bytes.
     */
    protected SocialSkill(Parcel in) {
        title = in.readString();
        percentageCompleted = in.readDouble();
    }

    /**
     * Android uses this factory to rebuild single instances and arrays when the object is
     * unparceled.
     */
    public static final Creator<SocialSkill> CREATOR = new Creator<SocialSkill>() {
        @Override
        public SocialSkill createFromParcel(Parcel in) {
            return new SocialSkill(in);
        }

        @Override
        public SocialSkill[] newArray(int size) {
            return new SocialSkill[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPercentageCompleted() {
        return percentageCompleted;
    }

    public void setPercentageCompleted(double percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }

    public List<AllActivitiesResponseModel.Activity> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<AllActivitiesResponseModel.Activity> activityList) {
        this.activityList = activityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeDouble(percentageCompleted);
    }
}
