/*
 * Gson-mapped record pairing a messaging app name with a sales representative id and its
 * timestamps. Besides being filled by Gson, it can be built from a MessagingAppEntity, which is
 * how SalesRepresentative converts its stored apps.
 */
package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valvato.avon.data.room.entities.MessagingAppEntity;

import java.io.Serializable;

public class MessagingApp implements Serializable {

    @Expose
    @SerializedName("id")
    int id;

    @Expose
    @SerializedName("sales_representative_id")
    int salesRepresentativeId;

    @Expose
    @SerializedName("message_app")
    String messageApp;

    @Expose
    @SerializedName("created_at")
    String createdAt;

    @Expose
    @SerializedName("updated_at")
    String updatedAt;

    /**
     * Copies every field from the entity one to one, and a null entity throws
     * NullPointerException. As the only constructor, it leaves no no-argument one, so Gson creates
     * instances without running it.
     */
    public MessagingApp(MessagingAppEntity entity) {
        this.id = entity.getId();
        this.salesRepresentativeId = entity.getSalesRepresentativeId();
        this.messageApp = entity.getMessageApp();
        this.createdAt = entity.getCreatedAt();
        this.updatedAt = entity.getUpdatedAt();
    }

    public int getId() {
        return id;
    }

    public int getSalesRepresentativeId() {
        return salesRepresentativeId;
    }

    public String getMessageApp() {
        return messageApp;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
