/*
 * Wraps a single Transaction so it can be passed through a Parcel, for example in Intent extras.
 * writeToParcel writes only that one field, and both the Parcel constructor used by CREATOR and
 * readFromParcel read it back. Any field added later must be written and read in the same order in
 * all three places.
 */
package com.syremex.mvvm.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkshopTransaction implements Parcelable {

    private Transaction transaction;

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.transaction, flags);
    }

    public void readFromParcel(Parcel source) {
        // Refills an existing instance from a Parcel instead of creating a new one through
        // CREATOR.
        this.transaction = source.readParcelable(Transaction.class.getClassLoader());
    }

    public WorkshopTransaction() {
    }

    protected WorkshopTransaction(Parcel in) {
        // Transaction's class loader is passed so the Parcel can find Transaction's own CREATOR,
        // and a null written by writeParcelable reads back as null.
        this.transaction = in.readParcelable(Transaction.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorkshopTransaction> CREATOR = new Parcelable.Creator<WorkshopTransaction>() {
        @Override
        public WorkshopTransaction createFromParcel(Parcel source) {
            return new WorkshopTransaction(source);
        }

        @Override
        public WorkshopTransaction[] newArray(int size) {
            return new WorkshopTransaction[size];
        }
    };
}
