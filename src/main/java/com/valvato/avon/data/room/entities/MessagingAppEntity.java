/*
 * Holds one messaging-app record of a sales representative, either copied from the REST
 * MessagingApp model or filled in by deserialization through the no-arg constructor; lists of
 * these are stored as one column of SalesRepresentativeEntity.
 */
package com.valvato.avon.data.room.entities;

import com.google.gson.annotations.Expose;
import com.valvato.avon.data.rest.model.MessagingApp;

import java.io.Serializable;

public class MessagingAppEntity  implements Serializable  {
    @Expose
    int id;
    @Expose
    int salesRepresentativeId;
    @Expose
    String messageApp;
    @Expose
    String createdAt;
    @Expose
    String updatedAt;

    public MessagingAppEntity() {

    }

    /**
     * Copies the five values one to one from the REST model; a null argument throws
     * NullPointerException.
     */
    public MessagingAppEntity(MessagingApp messagingApp) {
       this.id = messagingApp.getId();
       this.salesRepresentativeId = messagingApp.getSalesRepresentativeId();
       this.messageApp = messagingApp.getMessageApp();
       this.createdAt = messagingApp.getCreatedAt();
       this.updatedAt = messagingApp.getUpdatedAt();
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
