/*
 * Extends BaseResponse with one WorkshopData payload and makes it Parcelable so it can travel
 * inside an Android Parcel. The parcel carries just the response field, in a single slot, so every
 * read path must use readParcelable to match writeParcelable.
 */
package com.syremex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.syremex.baseframework.model.BaseResponse;

public class GetWorkshopResponse extends BaseResponse implements Parcelable {

    private WorkshopData response;

    public WorkshopData getResponse() {
        return response;
    }

    public void setResponse(WorkshopData response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its fields, which is why the read
        // side passes a class loader that can find WorkshopData.
        dest.writeParcelable(this.response, flags);
    }

    /**
     * Refills an existing instance from a parcel the same way the Parcel constructor does.
     */
    public void readFromParcel(Parcel source) {
        this.response = source.readParcelable(WorkshopData.class.getClassLoader());
    }

    public GetWorkshopResponse() {
    }

    protected GetWorkshopResponse(Parcel in) {
        this.response = in.readParcelable(WorkshopData.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays from a parcel.
     */
    public static final Parcelable.Creator<GetWorkshopResponse> CREATOR = new Parcelable.Creator<GetWorkshopResponse>() {
        @Override
        public GetWorkshopResponse createFromParcel(Parcel source) {
            return new GetWorkshopResponse(source);
        }

        @Override
        public GetWorkshopResponse[] newArray(int size) {
            return new GetWorkshopResponse[size];
        }
    };
}
