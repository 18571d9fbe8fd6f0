/*
 * Gson-mapped pair of string lists read from the success and failed JSON keys; a missing key
 * leaves its list null, and the getters return the lists themselves.
 */
package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BrochureShare implements Serializable {

    @Expose
    @SerializedName("success")
    ArrayList<String> success;

    @Expose
    @SerializedName("failed")
    ArrayList<String> failed;

    public ArrayList<String> getSuccess() {
        return success;
    }

    public ArrayList<String> getFailed() {
        return failed;
    }
}
