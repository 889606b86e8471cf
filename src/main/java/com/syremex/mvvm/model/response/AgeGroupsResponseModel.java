/*
 * Holds the age groups Gson reads from "agegroups", each a numeric id and a text label. Setters on
 * both levels let code build or replace the list by hand, and the toString methods nest so
 * printing the model prints every group.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AgeGroupsResponseModel {
    @Expose
    @SerializedName("agegroups")
    private List<Agegroups> agegroups = new ArrayList<>();

    public List<Agegroups> getAgegroups() {
        return agegroups;
    }

    public void setAgegroups(List<Agegroups> responseX) {
        this.agegroups = responseX;
    }

    @Override
    public String toString() {
        return "AgeGroupsResponseModel{" +
                "agegroups=" + agegroups +
                '}';
    }

    /**
     * Static, so Gson and callers can create it without an outer instance.
     */
    public static class Agegroups {
        @Expose
        @SerializedName("agegroup_id")
        private int agegroup_id;

        @Expose
        @SerializedName("agegroup")
        private String agegroup;

        public int getAgegroup_id() {
            return agegroup_id;
        }

        public void setAgegroup_id(int agegroup_id) {
            this.agegroup_id = agegroup_id;
        }

        public String getAgegroup() {
            return agegroup;
        }

        public void setAgegroup(String agegroup) {
            this.agegroup = agegroup;
        }

        @Override
        public String toString() {
            // Produces text such as Agegroups{agegroup_id=2, agegroup='3-4'} for a group with id
            // 2.
            return "Agegroups{" +
                    "agegroup_id=" + agegroup_id +
                    ", agegroup='" + agegroup + '\'' +
                    '}';
        }
    }
}
