/*
 * Gson fills status, message and data from each reply's keys, and T is fixed by the declared type
 * of the call that returns the wrapper. setData lets code swap the payload after parsing.
 */
package com.valvato.avon.data.rest.wrapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's envelope {"status", "message", "data"}. Callers read only data.
 */
public class ResponseWrapper<T> implements Serializable {

    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("data")
    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
