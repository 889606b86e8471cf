/*
 * Write-only booking body. Setters fill the user, child, age group, amount, transaction type and
 * product fields, and Gson sends each one under its field name.
 */
package com.syremex.mvvm.model.request;

/**
 * A workshop booking for transactions/add; the unannotated field names are the JSON keys.
 */
public class WorkshopAddRequets {

    private String user_id;
    private String child_id;
    private String age_group_id;
    /**
     * The amount is a String, so it is sent as JSON text rather than a number; format it before
     * setting it.
     */
    private String amount;
    private String trans_type;
    private String prod_id;
    private String prod_name;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setAge_group_id(String age_group_id) {
        this.age_group_id = age_group_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public void setProd_id(String prod_id) {
        this.prod_id = prod_id;
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }
}
