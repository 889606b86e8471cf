/*
 * Wraps the single transaction object that Gson decodes from the JSON key "transaction"; it is
 * null if that key is absent.
 */
package com.syremex.mvvm.model.Transaction;

import com.google.gson.annotations.SerializedName;

public class TransactionResponse {

    @SerializedName("transaction")
    private Transactions transactions;

    public Transactions getTransactions() {
        return transactions;
    }
}
