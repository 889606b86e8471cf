/*
 * Request holding only a child id, which is null until setChild_id runs.
 */
package com.syremex.mvvm.model.request;

public class ActivityPopularModel {


    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    private String child_id;




}
