/*
 * Request body carrying a single transaction id, which Gson writes out under the JSON key
 * transaction_id.
 */
package com.syremex.models.TransactionDetails;

import com.google.gson.annotations.SerializedName;

public class BodyTransactionDetaills {

    @SerializedName("transaction_id")
    private String transactionId;

    public BodyTransactionDetaills(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
