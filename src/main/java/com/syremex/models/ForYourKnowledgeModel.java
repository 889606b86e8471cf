/*
 * Holds a list of title strings and a list of DevelopmentModel entries; both lists stay null until
 * their setters run, as no constructor or initializer fills them.
 */
package com.syremex.models;

import java.util.ArrayList;

public class ForYourKnowledgeModel {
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

    @Override
    public String toString() {
        // Nests each entry's own toString, e.g. ForYourKnowledgeModel{mTitle=[A],
        // mContent=[DevelopmentModel{mSkills=[]}]}.
        return "ForYourKnowledgeModel{" +
                "mTitle=" + mTitle +
                ", mContent=" + mContent +
                '}';
    }
}
