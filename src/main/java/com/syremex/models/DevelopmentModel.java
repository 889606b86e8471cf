/*
 * Wraps a list of skill strings and prints it in toString.
 */
package com.syremex.models;

import java.util.ArrayList;

public class DevelopmentModel {
    /**
     * Starts as an empty list, so getmSkills returns a non-null list until setmSkills stores
     * another value.
     */
    private ArrayList<String> mSkills=new ArrayList<>();
    public DevelopmentModel() {
    }

    public ArrayList<String> getmSkills() {
        return mSkills;
    }

    public void setmSkills(ArrayList<String> mSkills) {
        this.mSkills = mSkills;
    }

    @Override
    public String toString() {
        // For two skills a and b this prints DevelopmentModel{mSkills=[a, b]}, using
        // ArrayList.toString.
        return "DevelopmentModel{" +
                "mSkills=" + mSkills +
                '}';
    }
}
