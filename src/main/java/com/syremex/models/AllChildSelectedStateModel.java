/*
 * Pairs one child record from AllChildResponseModel with a selected flag, so a list of children
 * can track which entries are chosen without changing the child objects themselves.
 */
package com.syremex.models;

import com.syremex.mvvm.model.response.AllChildResponseModel;

public class AllChildSelectedStateModel {
    private boolean mSelected;
    private AllChildResponseModel.UserChild mChild;

    public AllChildSelectedStateModel(boolean mSelected, AllChildResponseModel.UserChild mChild) {
        this.mSelected = mSelected;
        this.mChild = mChild;
    }

    public boolean ismSelected() {
        return mSelected;
    }

    /**
     * Changes only the selection state; the held child reference stays as it was.
     */
    public void setmSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    public AllChildResponseModel.UserChild getmChild() {
        return mChild;
    }

    public void setmChild(AllChildResponseModel.UserChild mChild) {
        this.mChild = mChild;
    }
}
