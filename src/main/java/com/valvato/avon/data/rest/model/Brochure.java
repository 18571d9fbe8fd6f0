/*
 * Holds one brochure as read from the API by Gson, each field filled from the JSON key named in
 * its SerializedName. The getters only return stored values, and nothing here parses or validates
 * them.
 */
package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Brochure implements Serializable {

    /**
     * The id is held as a string, unlike the numeric ids of the other models.
     */
    @Expose
    @SerializedName("id")
    String brochureId;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("slug")
    String slug;

    @Expose
    @SerializedName("image_url")
    String image;

    @Expose
    @SerializedName("url")
    String url;

    @Expose
    @SerializedName("excerpt")
    String excerpt;

    /**
     * Raw integer status from the API; this class gives its values no meaning.
     */
    @Expose
    @SerializedName("status")
    int status;

    /**
     * Timestamps stay unparsed strings in the server's own format.
     */
    @Expose
    @SerializedName("published_at")
    String publishedAt;

    @Expose
    @SerializedName("created_at")
    String createdAt;

    @Expose
    @SerializedName("updated_at")
    String updatedAt;

    @Expose
    @SerializedName("is_active")
    String is_active;

    public String getBrochureId() {
        return brochureId;
    }

    public String getTitle() { return title; }

    public String getSlug() { return slug; }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public int getStatus() {
        return status;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getIs_active() {
        return is_active;
    }
}
