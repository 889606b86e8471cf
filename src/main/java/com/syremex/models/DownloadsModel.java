/*
 * Pairs a DownloadActivity with two int colors, a start and an end value; all three are fixed at
 * construction because the class has no setters.
 */
package com.syremex.models;

import com.syremex.localrepository.DownloadActivity;

public class DownloadsModel {
    private DownloadActivity mAct;
    private int mStartColor;
    private int mEndColor;

    public DownloadsModel(DownloadActivity mAct, int mStartColor, int mEndColor) {
        this.mAct = mAct;
        this.mStartColor = mStartColor;
        this.mEndColor = mEndColor;
    }
    public DownloadActivity getmAct() {
        return mAct;
    }

    public int getmStartColor() {
        return mStartColor;
    }

    public int getmEndColor() {
        return mEndColor;
    }
}
