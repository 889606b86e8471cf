/*
 * Holds one row of the download_activity table: a numeric mId plus activity, guardian and child id
 * strings and an mData string. DataDao_Impl reads the public fields directly when inserting and
 * fills them through the setters when reading rows back. An mId left at 0 is sent as NULL by the
 * insert.
 */
package com.syremex.localrepository;

public class DownloadActivity {

    /**
     * Defaults to 0, which the insert statement writes as NULL instead of an explicit id.
     */
    public int mId;

    public String mActivityId;

    public String mGuardianId;

    public String mChildId;

    /**
     * Stored as a single string in column_data; nothing in this class checks its format.
     */
    public String mData;

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getmActivityId() {
        return mActivityId;
    }

    public void setmActivityId(String mActivityId) {
        this.mActivityId = mActivityId;
    }

    public String getmGuardianId() {
        return mGuardianId;
    }

    public void setmGuardianId(String mGuardianId) {
        this.mGuardianId = mGuardianId;
    }

    public String getmChildId() {
        return mChildId;
    }

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }

    public String getmData() {
        return mData;
    }

    public void setmData(String mData) {
        this.mData = mData;
    }

    @Override
    public String toString() {
        // The output includes mData in full, so its length grows with the stored payload.
        return "DownloadActivity{" +
                "mId=" + mId +
                ", mActivityId='" + mActivityId + '\'' +
                ", mGuardianId='" + mGuardianId + '\'' +
                ", mChildId='" + mChildId + '\'' +
                ", mData='" + mData + '\'' +
                '}';
    }
}
