/*
 * Mutable pair of a name and a progress value; the class sets no range on the double, so callers
 * decide its scale.
 */
package com.syremex.mvvm.model.Skill;

public class SubList {
    private String name;

    private double progressActivity;


    public SubList(String name, double progressActivity) {
        this.name = name;
        this.progressActivity = progressActivity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getProgressActivity() {
        return progressActivity;
    }

    public void setProgressActivity(double progressActivity) {
        this.progressActivity = progressActivity;
    }
}
