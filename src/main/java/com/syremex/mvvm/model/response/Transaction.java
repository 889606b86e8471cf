/*
 * Holds a workshop booking transaction as six strings and lets it travel between Android
 * components through a Parcel. The only constructor reads the six strings in the order
 * writeToParcel writes them. Adding a field therefore means adding it at the same position in
 * both.
 */
package com.syremex.mvvm.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The transaction of a workshop booking; the unannotated field names are the JSON keys.
 */
public class Transaction implements Parcelable {

    private String _id;
    /**
     * Kept as text, so no number parsing or rounding happens in this class.
     */
    private String amount;
    private String child_id;
    private String created_at;
    private String trans_date;
    private String transaction_id;

    public String get_id() {
        return _id;
    }

    public String getAmount() {
        return amount;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the values back in this order.
        dest.writeString(this._id);
        dest.writeString(this.amount);
        dest.writeString(this.child_id);
        dest.writeString(this.created_at);
        dest.writeString(this.trans_date);
        dest.writeString(this.transaction_id);
    }

    protected Transaction(Parcel in) {
        this._id = in.readString();
        this.amount = in.readString();
        this.child_id = in.readString();
        this.created_at = in.readString();
        this.trans_date = in.readString();
        this.transaction_id = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild a Transaction, or an array of them, from a
     * Parcel.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
