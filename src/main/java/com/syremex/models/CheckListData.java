/*
 * Bundles a string value, mIs, with an ActivityCheckListAdapter instance; both are set in the
 * constructor and can be replaced later through the setters.
 */
package com.syremex.models;

public class CheckListData {
    private String mIs;
    private ActivityCheckListAdapter mAdapter;
    public CheckListData(String mIs, ActivityCheckListAdapter mAdapter) {
        this.mIs = mIs;
        this.mAdapter = mAdapter;
    }

    public String getmIs() {
        return mIs;
    }

    /**
     * Returns the stored adapter reference itself.
     */
    public ActivityCheckListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmIs(String mIs) {
        this.mIs = mIs;
    }

    public void setmAdapter(ActivityCheckListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
