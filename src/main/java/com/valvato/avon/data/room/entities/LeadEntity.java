/*
 * Room row for one lead, with the lead's messaging apps stored in a single column through a type
 * converter. Room builds it through the twenty-argument constructor and fills apps separately. The
 * copy constructor, which Room ignores, builds the row from the server's Lead and copies each
 * MessagingApp into a MessagingAppEntity. apps is never null: it starts empty, the copy
 * constructor only appends to it, and setApps turns null into an empty list.
 */
package com.valvato.avon.data.room.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.rest.model.MessagingApp;
import com.valvato.avon.data.room.converter.MessagingAppEntityConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room table of the representative's leads (prospects) with their messaging apps.
 */
@Entity
public class LeadEntity {

    /**
     * Copied from Lead.getLeadId(). Room makes this primary-key column NOT NULL, so a lead without
     * an id cannot be stored.
     */
    @PrimaryKey
    @NonNull
    String lead_id;

    String account_number;

    String type;

    String full_name;

    String first_name;

    String middle_name;

    String last_name;

    String nickname;

    String email;

    String address;

    String mobile;

    String city;

    String province;

    String notes;

    /**
     * Holds the server's messenger_url, under a shorter column name.
     */
    String message_url;

    String registration_channel;

    /**
     * Kept as text, copied unchanged from the server's is_registered.
     */
    String isRegistered;

    String encoded_by;

    String created_at;

    String updated_at;
    /**
     * Room stores the whole list in one column through MessagingAppEntityConverter. The initial
     * empty list means a lead built without apps still returns a list, not null.
     */
    @TypeConverters(MessagingAppEntityConverter.class)
    List<MessagingAppEntity> apps = new ArrayList<>();

    /**
     * apps is not a parameter here, so when Room reads a row it fills apps after construction
     * rather than through this call.
     */
    public LeadEntity(String lead_id, String account_number, String type, String full_name, String first_name, String middle_name, String last_name, String nickname, String email, String address, String mobile, String city, String province, String notes, String message_url, String registration_channel, String isRegistered, String encoded_by, String created_at, String updated_at) {
        this.lead_id = lead_id;
        this.account_number = account_number;
        this.type = type;
        this.full_name = full_name;
        this.first_name = first_name;
        this.middle_name = middle_name;
        this.last_name = last_name;
        this.nickname = nickname;
        this.email = email;
        this.address = address;
        this.mobile = mobile;
        this.city = city;
        this.province = province;
        this.notes = notes;
        this.message_url = message_url;
        this.registration_channel = registration_channel;
        this.isRegistered = isRegistered;
        this.encoded_by = encoded_by;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    /**
     * Copies a lead from the server, with its messaging apps.
     */
    @Ignore
    public LeadEntity(Lead lead) {
        // The arguments must keep the constructor's order. Every value is a string, so a swap
        // compiles and stores data in the wrong columns, for example messenger URL and
        // registration channel.
        this(lead.getLeadId(), lead.getAccountNumber(), lead.getType(), lead.getFullName(),
                lead.getFirstName(), lead.getMiddleName(), lead.getLastName(), lead.getNickname(),
                lead.getEmail(), lead.getAddress(), lead.getMobile(), lead.getCity(),
                lead.getProvince(), lead.getNotes(), lead.getMessengerUrl(),
                lead.getRegistrationChannel(), lead.getIsRegistered(), lead.getEncodedBy(),
                lead.getCreatedAt(), lead.getUpdatedAt());
        // The server's apps list may be null, and iterating it would then throw. In that case the
        // list keeps its initial empty value, so a lead with two apps ends up with two
        // MessagingAppEntity items and a lead with none keeps zero.
        if (lead.getApps() != null)
            for (MessagingApp messagingApp : lead.getApps())
                apps.add(new MessagingAppEntity(messagingApp));
    }

    public String getLead_id() { return lead_id; }

    public String getAccount_number() { return account_number; }

    public String getType() { return type; }

    public String getFull_name() { return full_name; }

    public String getFirst_name() { return first_name; }

    public String getMiddle_name() { return middle_name; }

    public String getLast_name() { return last_name; }

    public String getNickname() { return nickname; }

    public String getEmail() { return email; }

    public String getAddress() { return address; }

    public String getMobile() { return mobile; }

    public String getCity() { return city; }

    public String getProvince() { return province; }

    public String getNotes() { return notes; }

    public String getMessage_url() { return message_url; }

    public String getRegistration_channel() { return registration_channel; }

    public String getIsRegistered() { return isRegistered; }

    public String getEncoded_by() { return encoded_by; }

    public String getCreated_at() { return created_at; }

    public String getUpdated_at() { return updated_at; }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this row's list.
     */
    public List<MessagingAppEntity> getApps() { return apps; }

    /**
     * A null list (a NULL column) is kept as an empty one.
     */
    public void setApps(List<MessagingAppEntity> apps) {
        this.apps = apps == null ? new ArrayList<MessagingAppEntity>() : apps;
    }
}
