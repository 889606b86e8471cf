/*
 * Pairs an HTTP error code with a message; both are set once in the constructor and read back
 * through two getters.
 */
package com.syremex.baseframework.model;

public class APIError {
    int httpErrorCode;
    String message;

    public APIError(int httpErrorCode, String message) {
        this.httpErrorCode = httpErrorCode;
        this.message = message;
    }

    public String getHttpErrorMessage() {
        return message;
    }

    public int getHttpErrorCode() {
        return httpErrorCode;
    }
}
