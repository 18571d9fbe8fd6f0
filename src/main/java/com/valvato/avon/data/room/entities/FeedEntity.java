/*
 * Room row for one feed item. Room rebuilds it through the full constructor, and the copy
 * constructor, which Room ignores, builds it from the server's Feed before saving. Every column is
 * text.
 */
package com.valvato.avon.data.room.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.valvato.avon.data.rest.model.Feed;

/**
 * Room table of feed items, one row per server item.
 */
@Entity
public class FeedEntity {

    /**
     * Copied from Feed.getFeedId(). Room makes this primary-key column NOT NULL, so an item
     * without an id cannot be saved.
     */
    @PrimaryKey
    @NonNull
    String feed_id;

    String type;

    String title;

    String slug;

    String image;

    String thumbnail;

    String excerpt;

    String content;

    String featured;

    String status;

    /**
     * Named publish_at but filled from the server's published_at through getPublishedAt().
     */
    String publish_at;

    String created_at;

    String updated_at;

    String is_active;

    /**
     * Room uses this constructor to rebuild rows by matching parameter names to fields and
     * columns, so a parameter renamed without its field stops Room from building the row.
     */
    public FeedEntity(String feed_id, String type, String title, String slug, String image, String thumbnail, String excerpt, String content, String featured, String status, String publish_at, String created_at, String updated_at, String is_active) {
        this.feed_id = feed_id;
        this.type = type;
        this.title = title;
        this.slug = slug;
        this.image = image;
        this.thumbnail = thumbnail;
        this.excerpt = excerpt;
        this.content = content;
        this.featured = featured;
        this.status = status;
        this.publish_at = publish_at;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.is_active = is_active;
    }

    /**
     * Copies a feed item from the server, field by field.
     */
    @Ignore
    public FeedEntity(Feed feed) {
        // The arguments follow the constructor's parameter order, type before title. Every value
        // is a string, so swapping two arguments compiles and silently stores data in the wrong
        // columns.
        this(feed.getFeedId(), feed.getType(), feed.getTitle(), feed.getSlug(), feed.getImage(),
                feed.getThumbnail(), feed.getExcerpt(), feed.getContent(), feed.getFeatured(),
                feed.getStatus(), feed.getPublishedAt(), feed.getCreatedAt(), feed.getUpdatedAt(),
                feed.getIs_active());
    }

    public String getFeed_id() { return feed_id; }

    public String getType() { return type; }

    public String getTitle() { return title; }

    public String getSlug() { return slug; }

    public String getImage() { return image; }

    public String getThumbnail() { return thumbnail; }

    public String getExcerpt() { return excerpt; }

    public String getContent() { return content; }

    public String getFeatured() { return featured; }

    public String getStatus() { return status; }

    public String getPublish_at() { return publish_at; }

    public String getCreated_at() { return created_at; }

    public String getUpdated_at() { return updated_at; }

    public String getIs_active() { return is_active; }

}
