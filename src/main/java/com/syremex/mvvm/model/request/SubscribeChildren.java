/*
 * Holds a child's name, id and a selection flag, and lets Android pass it between components as a
 * Parcelable. The platform calls writeToParcel to flatten an instance, and CREATOR rebuilds it
 * through the protected Parcel constructor. The boolean travels as a single byte.
 */
package com.syremex.mvvm.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscribeChildren implements Parcelable {
    private String childrenName;
    private boolean isSelected = false;
    private String childrenId;


    /**
     * Reads in the exact order writeToParcel writes: name first, then the selection byte, then the id. A new
     * field must go at the same position in both methods.
     */
    protected SubscribeChildren(Parcel in) {
        childrenName = in.readString();
        // Any nonzero byte reads back as true; only 0 restores false.
        isSelected = in.readByte() != 0;
        childrenId = in.readString();
    }

    public static final Creator<SubscribeChildren> CREATOR = new Creator<SubscribeChildren>() {
        @Override
        public SubscribeChildren createFromParcel(Parcel in) {
            return new SubscribeChildren(in);
        }

        @Override
        public SubscribeChildren[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills it.
            return new SubscribeChildren[size];
        }
    };

    public SubscribeChildren(String childrenName, String childrenId, boolean isSelected) {
        this.childrenName = childrenName;
        this.childrenId = childrenId;
        this.isSelected = isSelected;
    }

    public String getChildrenName() {
        return childrenName;
    }

    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getChildrenId() {
        return childrenId;
    }

    public void setChildrenId(String childrenId) {
        this.childrenId = childrenId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(childrenName);
        // Writes 1 for true and 0 for false, so the constructor's "!= 0" test restores the same
        // value.
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(childrenId);
    }
}
