package com.syremex.baseframework.model;

/**
 * The code and message every int-code envelope shares; subclasses add their "response".
 */
public class BaseResponse {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
