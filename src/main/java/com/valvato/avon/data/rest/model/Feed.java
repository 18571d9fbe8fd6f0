/*
 * Gson model of one feed item as the server sends it. Each field is filled from the JSON key named
 * in its annotation, and a key missing from the reply leaves its field null. Every value stays a
 * string, including flag-like ones such as featured and is_active. FeedEntity copies these getters
 * one by one into its Room row.
 */
package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one feed item. type decides what image holds: "video" a video link, "image" a
 * picture; any other type is shown through content.
 */
public class Feed implements Serializable {

    /**
     * Read from the key id. FeedEntity stores it as feed_id, its non-null primary key, so an item
     * whose id is missing here cannot become a valid row.
     */
    @Expose
    @SerializedName("id")
    String feedId;

    @Expose
    @SerializedName("type")
    String type;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("slug")
    String slug;

    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("thumbnail")
    String thumbnail;

    @Expose
    @SerializedName("excerpt")
    String excerpt;

    @Expose
    @SerializedName("content")
    String content;

    @Expose
    @SerializedName("featured")
    String featured;

    @Expose
    @SerializedName("status")
    String status;

    /**
     * The server key is published_at, but FeedEntity keeps it in a column named publish_at.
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

    /**
     * Kept as the raw text the server sends; nothing here parses it as a boolean.
     */
    @Expose
    @SerializedName("is_active")
    String is_active;

    public String getFeedId() { return feedId; }

    public String getType() { return type; }

    public String getTitle() { return title; }

    public String getSlug() { return slug; }

    public String getImage() { return image; }

    public String getThumbnail() { return thumbnail; }

    public String getExcerpt() { return excerpt; }

    public String getContent() { return content; }

    public String getFeatured() { return featured; }

    public String getStatus() { return status; }

    public String getPublishedAt() { return publishedAt; }

    public String getCreatedAt() { return createdAt; }

    public String getUpdatedAt() { return updatedAt; }

    /**
     * The getter keeps the field's underscore name, and FeedEntity's copy constructor calls it by
     * that name.
     */
    public String getIs_active() { return is_active; }
}
