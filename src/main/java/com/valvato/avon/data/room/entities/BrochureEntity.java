/*
 * Room row for one brochure. Room builds it through the full constructor when reading rows. The
 * copy constructor, which Room ignores, builds it from the server's Brochure before saving. Every
 * column is text.
 */
package com.valvato.avon.data.room.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.valvato.avon.data.rest.model.Brochure;

/**
 * Room table of brochures (catalogues), one row per server item.
 */
@Entity
public class BrochureEntity {

    /**
     * Filled from Brochure.getBrochureId(). Room makes this column NOT NULL, so a brochure without
     * an id cannot be stored.
     */
    @PrimaryKey
    @NonNull
    String brochure_id;

    String title;

    String slug;

    String image;

    String url;

    String excerpt;

    String featured;

    String status;

    /**
     * Filled from the server's published_at value.
     */
    String publish_at;

    String created_at;

    String updated_at;

    String is_active;

    /**
     * Room reads rows through this constructor, matching each parameter to the field and column of
     * the same name. Renaming a parameter without its field breaks that match.
     */
    public BrochureEntity(String brochure_id, String title, String slug, String image, String url, String excerpt, String featured, String status, String publish_at, String created_at, String updated_at, String is_active) {
        this.brochure_id = brochure_id;
        this.title = title;
        this.slug = slug;
        this.image = image;
        this.url = url;
        this.excerpt = excerpt;
        this.featured = featured;
        this.status = status;
        this.publish_at = publish_at;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.is_active = is_active;
    }

    /**
     * Copies a brochure from the server. Its int status is stored as text, and featured stays
     * null because the server model has none.
     */
    @Ignore
    public BrochureEntity(Brochure brochure) {
        // featured is passed as null. status goes through String.valueOf, so a status of 1 is
        // stored as the text "1".
        this(brochure.getBrochureId(), brochure.getTitle(), brochure.getSlug(), brochure.getImage(),
                brochure.getUrl(), brochure.getExcerpt(), null, String.valueOf(brochure.getStatus()),
                brochure.getPublishedAt(), brochure.getCreatedAt(), brochure.getUpdatedAt(),
                brochure.getIs_active());
    }

    public String getBrochure_id() { return brochure_id; }

    public String getTitle() { return title; }

    public String getSlug() { return slug; }

    public String getImage() { return image; }

    public String getUrl() { return url; }

    public String getExcerpt() { return excerpt; }

    public String getFeatured() { return featured; }

    public String getStatus() { return status; }

    public String getPublish_at() { return publish_at; }

    public String getCreated_at() { return created_at; }

    public String getUpdated_at() { return updated_at; }

    public String getIs_active() { return is_active; }

}
