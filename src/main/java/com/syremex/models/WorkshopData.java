/*
 * Groups workshops into live, upcoming and completed lists and flattens them into an Android
 * Parcel. Writing and both read paths use the same fixed order, live, upcoming, completed, and
 * reading relies on Workshop.CREATOR to rebuild each element.
 */
package com.syremex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WorkshopData implements Parcelable {

    private List<Workshop> liveWorkshops;
    private List<Workshop> upcomingWorkshops;
    private List<Workshop> completedWorkshops;


    public List<Workshop> getLiveWorkshops() {
        return liveWorkshops;
    }

    public void setLiveWorkshops(List<Workshop> liveWorkshops) {
        this.liveWorkshops = liveWorkshops;
    }

    public List<Workshop> getUpcomingWorkshops() {
        return upcomingWorkshops;
    }

    public void setUpcomingWorkshops(List<Workshop> upcomingWorkshops) {
        this.upcomingWorkshops = upcomingWorkshops;
    }

    public List<Workshop> getCompletedWorkshops() {
        return completedWorkshops;
    }

    public void setCompletedWorkshops(List<Workshop> completedWorkshops) {
        this.completedWorkshops = completedWorkshops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written as a count followed by its items, and a null list is written as a
        // count of -1.
        dest.writeTypedList(this.liveWorkshops);
        dest.writeTypedList(this.upcomingWorkshops);
        dest.writeTypedList(this.completedWorkshops);
    }

    /**
     * Must read in the order writeToParcel wrote, since the parcel holds no names; swapping two
     * lines here would, for example, put upcoming workshops into the live list.
     */
    public void readFromParcel(Parcel source) {
        this.liveWorkshops = source.createTypedArrayList(Workshop.CREATOR);
        this.upcomingWorkshops = source.createTypedArrayList(Workshop.CREATOR);
        this.completedWorkshops = source.createTypedArrayList(Workshop.CREATOR);
    }

    public WorkshopData() {
    }

    /**
     * For a parcel written with 2 live, 0 upcoming and null completed lists, this yields an
     * ArrayList of 2, an empty ArrayList, and null.
     */
    protected WorkshopData(Parcel in) {
        this.liveWorkshops = in.createTypedArrayList(Workshop.CREATOR);
        this.upcomingWorkshops = in.createTypedArrayList(Workshop.CREATOR);
        this.completedWorkshops = in.createTypedArrayList(Workshop.CREATOR);
    }

    public static final Parcelable.Creator<WorkshopData> CREATOR = new Parcelable.Creator<WorkshopData>() {
        @Override
        public WorkshopData createFromParcel(Parcel source) {
            return new WorkshopData(source);
        }

        @Override
        public WorkshopData[] newArray(int size) {
            return new WorkshopData[size];
        }
    };
}
