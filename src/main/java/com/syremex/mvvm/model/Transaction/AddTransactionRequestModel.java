/*
 * Request body with an amount, a child id and a user id, mapped by SerializedName to the keys
 * amount, child_id and user_id.
 */
package com.syremex.mvvm.model.Transaction;

import com.google.gson.annotations.SerializedName;

public class AddTransactionRequestModel {

    /**
     * The amount is held as a String, so Gson writes it as a JSON string: "100" becomes
     * "amount":"100", not a number.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("child_id")
    private String childId;

    @SerializedName("user_id")
    private String userId;


    public AddTransactionRequestModel(String amount, String childId, String userId) {
        this.amount = amount;
        this.childId = childId;
        this.userId = userId;
    }

    public String getAmount() {
        return amount;
    }

    public String getChildId() {
        return childId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
