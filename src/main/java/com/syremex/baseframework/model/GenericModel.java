package com.syremex.baseframework.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The {"code","message","response"} envelope of every RestApis request. The payload is kept
 * untyped because the error body is parsed with the raw class; getResponseModel converts it.
 */
public class GenericModel<T> {

    @Expose
    @SerializedName("code")
    private int status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("response")
    private Object response;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The payload as the given class; an empty instance when the envelope carries none.
     */
    public <E> E getResponseModel(Class<E> cls) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(response == null ? new JsonObject() : gson.toJsonTree(response), cls);
    }
}
