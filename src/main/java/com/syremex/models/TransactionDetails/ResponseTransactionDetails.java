/*
 * Gson fills the code, message and response keys of a transaction-details reply into private
 * fields. Callers read them through getters, since there are no setters.
 */
package com.syremex.models.TransactionDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope; code is a String, so compare it as text.
 */
public class ResponseTransactionDetails {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * Bound to the response key by the annotation, whatever the field is named.
     */
    @SerializedName("response")
    private TransactionDeatilsResponse transactionDeatilsresponse;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TransactionDeatilsResponse getTransactionDeatilsresponse() {
        return transactionDeatilsresponse;
    }
}
