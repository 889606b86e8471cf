/*
 * Workshop record that Gson fills by field name and that Android passes between components as a
 * Parcelable. writeToParcel flattens every field and the Parcel constructor rebuilds them in the
 * same order. CREATOR is the entry point the framework calls, and the write and read lists must
 * change together.
 */
package com.syremex.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A workshop; the unannotated field names are the JSON keys.
 */
public class Workshop implements Parcelable {

    private String _id;
    private String name;
    private String description;
    private String type;
    private String where;
    private String when;
    /**
     * Fees, seats, sessions and duration are Strings as sent, so any arithmetic on them needs
     * parsing first.
     */
    private String fees;
    private String sessions;
    private String duration;
    private String notes;
    private String materials_required;
    private String no_of_seats;
    private String banner_image;
    private String slider_banner_image;
    /**
     * Boxed, so a missing isBanner key stays null rather than 0. That null survives parcelling
     * because the value is written with writeValue.
     */
    private Integer isBanner;
    /**
     * Primitive, so an absent isRegistered key reads as 0.
     */
    private int isRegistered;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getWhere() {
        return where;
    }

    public String getWhen() {
        return when;
    }

    public String getFees() {
        return fees;
    }

    public String getSessions() {
        return sessions;
    }

    public String getDuration() {
        return duration;
    }

    public String getNotes() {
        return notes;
    }

    public String getMaterials_required() {
        return materials_required;
    }

    public String getNo_of_seats() {
        return no_of_seats;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public String getSlider_banner_image() {
        return slider_banner_image;
    }

    public Integer getIsBanner() {
        return isBanner;
    }

    public int getIsRegistered() {
        return isRegistered;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the values back in this order.
        dest.writeString(this._id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeString(this.where);
        dest.writeString(this.when);
        dest.writeString(this.fees);
        dest.writeString(this.sessions);
        dest.writeString(this.duration);
        dest.writeString(this.notes);
        dest.writeString(this.materials_required);
        dest.writeString(this.no_of_seats);
        dest.writeString(this.banner_image);
        dest.writeString(this.slider_banner_image);
        // writeValue stores a type tag before the value, which lets a null Integer make the round
        // trip; writeString and readString likewise keep null Strings.
        dest.writeValue(this.isBanner);
        dest.writeInt(this.isRegistered);
    }

    protected Workshop(Parcel in) {
        this._id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.type = in.readString();
        this.where = in.readString();
        this.when = in.readString();
        this.fees = in.readString();
        this.sessions = in.readString();
        this.duration = in.readString();
        this.notes = in.readString();
        this.materials_required = in.readString();
        this.no_of_seats = in.readString();
        this.banner_image = in.readString();
        this.slider_banner_image = in.readString();
        // Must mirror the writeValue above; the cast holds because only an Integer or null was
        // written in this slot.
        this.isBanner = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read last, matching the last write. Adding a field means inserting its write and its
        // read at the same position in both methods.
        this.isRegistered = in.readInt();
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public
     * static final.
     */
    public static final Creator<Workshop> CREATOR = new Creator<Workshop>() {
        @Override
        public Workshop createFromParcel(Parcel source) {
            return new Workshop(source);
        }

        @Override
        public Workshop[] newArray(int size) {
            // The array slots start as null.
            return new Workshop[size];
        }
    };
}
