package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of lead items; the list is null when its key is missing from the response.
 */
public class LeadPaginated implements Serializable {

    @Expose
    @SerializedName("data")
    List<Lead> leadList;

    public List<Lead> getLeadList() {
        return leadList;
    }
}
