package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of feed items; the list is null when its key is missing from the response.
 */
public class FeedPaginated implements Serializable {

    @Expose
    @SerializedName("data")
    List<Feed> feedList;

    public List<Feed> getFeedList() {
        return feedList;
    }
}
