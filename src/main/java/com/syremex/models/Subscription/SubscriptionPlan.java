/*
 * Describes a plan with a name, yearly and monthly amounts as ints, an emi string and a checked
 * flag; every field has a setter, so instances can be edited in place.
 */
package com.syremex.models.Subscription;

public class SubscriptionPlan {
    private String plan,emi;
    private int yearlyPlan,monthlyPlan;
    private boolean ischecked;


    /**
     * Argument order, plan, yearlyPlan, monthlyPlan, emi, ischecked, differs from the field
     * declaration order, so follow the signature rather than the fields when calling.
     */
    public SubscriptionPlan(String plan, int yearlyPlan, int monthlyPlan, String emi,boolean ischecked) {
        this.plan = plan;
        this.yearlyPlan = yearlyPlan;
        this.monthlyPlan = monthlyPlan;
        this.emi = emi;
        this.ischecked = ischecked;
    }

    public String getEmi() {
        return emi;
    }

    public void setEmi(String emi) {
        this.emi = emi;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public int getYearlyPlan() {
        return yearlyPlan;
    }

    public void setYearlyPlan(int yearlyPlan) {
        this.yearlyPlan = yearlyPlan;
    }

    public int getMonthlyPlan() {
        return monthlyPlan;
    }

    public void setMonthlyPlan(int monthlyPlan) {
        this.monthlyPlan = monthlyPlan;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
