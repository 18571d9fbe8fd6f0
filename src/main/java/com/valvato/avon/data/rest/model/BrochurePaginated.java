package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of brochure items; the list is null when its key is missing from the response.
 */
public class BrochurePaginated implements Serializable {

    @Expose
    @SerializedName("data")
    List<Brochure> brochureList;

    public List<Brochure> getBrochureList() {
        return brochureList;
    }
}
