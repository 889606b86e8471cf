/*
 * Same shape as ForYourKnowledgeModel, a title list plus a DevelopmentModel list, but without
 * toString; both lists stay null until set.
 */
package com.syremex.models;

import java.util.ArrayList;

public class StagesPlayModel {
    private ArrayList<String> mTitle;
    private ArrayList<DevelopmentModel> mContent;

    public ArrayList<String> getmTitle() {
        return mTitle;
    }

    public void setmTitle(ArrayList<String> mTitle) {
        this.mTitle = mTitle;
    }

    public ArrayList<DevelopmentModel> getmContent() {
        return mContent;
    }

    public void setmContent(ArrayList<DevelopmentModel> mContent) {
        this.mContent = mContent;
    }
}
