/*
 * Gson maps the code, message and response keys of a transaction reply onto these fields. The
 * response is parsed as TransactionData, and each field stays null when its key is absent.
 */
package com.syremex.models.TransactionSubscription;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope; code is a String, so compare it as text.
 */
public class ResponseTransaction {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("response")
    private TransactionData transactionData;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TransactionData getTransactionData() {
        return transactionData;
    }
}
