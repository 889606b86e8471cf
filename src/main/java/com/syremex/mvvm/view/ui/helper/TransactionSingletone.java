/*
 * Carries the state of one transaction flow between screens through a single instance built at
 * class load. It holds the category and subcategory ids, whether a skill is received, the selected
 * category name, the transaction id, an update marker, the screen to return to and the activity
 * response model. Screens write values with the setters before moving on, and the next screen
 * reads them back. Nothing resets automatically, so old values stay until they are overwritten.
 */
package com.syremex.mvvm.view.ui.helper;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

public class TransactionSingletone {
    private static TransactionSingletone instance = new TransactionSingletone();
    private int category;
    private int subCategory;
    private boolean receiveSkill;
    private String selectedCategory, updateTransaction, transactionId, redirectScreen;
    /**
     * Static unlike the other fields, so setActivityModel writes the class field directly; with
     * only one instance callers see no difference.
     */
    private static AllActivitiesResponseModel activityModel;

    public static TransactionSingletone getInstance() {
        return instance;
    }

    public String getUpdateTransaction() {
        return updateTransaction;
    }

    public void setUpdateTransaction(String updateTransaction) {
        this.updateTransaction = updateTransaction;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public AllActivitiesResponseModel getActivityModel() {
        return activityModel;
    }

    public void setActivityModel(AllActivitiesResponseModel activityModel) {
        TransactionSingletone.activityModel = activityModel;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    public boolean isReceiveSkill() {
        return receiveSkill;
    }

    public void setReceiveSkill(boolean receiveSkill) {
        this.receiveSkill = receiveSkill;
    }

    public String getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(String selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    public String getRedirectScreen() {
        return redirectScreen;
    }

    public void setRedirectScreen(String redirectScreen) {
        this.redirectScreen = redirectScreen;
    }
}
