/*
 * Gson maps the reply to adding a transaction onto code, message and a TransactionResponse from
 * this package. That is a different class from the one ResponseTransactionUpdate uses.
 */
package com.syremex.mvvm.model.Transaction;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope; code is a String, so compare it as text.
 */
public class ResponseAddTransaction {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("response")
    private TransactionResponse transactionResponse;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TransactionResponse getTransactionResponse() {
        return transactionResponse;
    }
}
