/*
 * Gson model of one lead as the server returns it. Each field comes from the JSON key in its
 * annotation, and a missing key leaves the field null. The scalar fields are all strings, while
 * apps is a list of MessagingApp. LeadEntity's copy constructor reads every getter below to build
 * its Room row.
 */
package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of one lead (prospect) as the server returns it.
 */
public class Lead implements Serializable {

    @Expose
    @SerializedName("id")
    String leadId;

    @Expose
    @SerializedName("account_number")
    String accountNumber;

    @Expose
    @SerializedName("type")
    String type;

    /**
     * full_name is read as sent, alongside first, middle and last name; nothing in this class
     * builds one from the others.
     */
    @Expose
    @SerializedName("full_name")
    String fullName;

    @Expose
    @SerializedName("first_name")
    String firstName;

    @Expose
    @SerializedName("middle_name")
    String middleName;

    @Expose
    @SerializedName("last_name")
    String lastName;

    @Expose
    @SerializedName("nickname")
    String nickname;

    @Expose
    @SerializedName("email")
    String email;

    @Expose
    @SerializedName("address")
    String address;

    @Expose
    @SerializedName("mobile")
    String mobile;

    @Expose
    @SerializedName("city")
    String city;

    @Expose
    @SerializedName("province")
    String province;

    @Expose
    @SerializedName("notes")
    String notes;

    /**
     * From the key messenger_url. LeadEntity stores it under the column name message_url.
     */
    @Expose
    @SerializedName("messenger_url")
    String messengerUrl;

    @Expose
    @SerializedName("registration_channel")
    String registrationChannel;

    /**
     * A string, not a boolean, so its values are whatever text the server sends.
     */
    @Expose
    @SerializedName("is_registered")
    String isRegistered;

    @Expose
    @SerializedName("encoded_by")
    String encodedBy;

    @Expose
    @SerializedName("created_at")
    String createdAt;

    @Expose
    @SerializedName("updated_at")
    String updatedAt;

    /**
     * This list is null when the reply has no apps key, which is why LeadEntity checks for null
     * before copying it.
     */
    @Expose
    @SerializedName("apps")
    ArrayList<MessagingApp> apps;

    public String getLeadId() { return leadId; }

    public String getAccountNumber() { return accountNumber; }

    public String getType() { return type; }

    public String getFullName() { return fullName; }

    public String getFirstName() { return firstName; }

    public String getMiddleName() { return middleName; }

    public String getLastName() { return lastName; }

    public String getNickname() { return nickname; }

    public String getEmail() { return email; }

    public String getAddress() { return address; }

    public String getMobile() { return mobile; }

    public String getCity() { return city; }

    public String getProvince() { return province; }

    public String getNotes() { return notes; }

    public String getMessengerUrl() { return messengerUrl; }

    public String getRegistrationChannel() { return registrationChannel; }

    public String getIsRegistered() { return isRegistered; }

    public String getEncodedBy() { return encodedBy; }

    public String getCreatedAt() { return createdAt; }

    public String getUpdatedAt() { return updatedAt; }

    /**
     * Returns the list itself and may return null, so callers must check it as LeadEntity does.
     */
    public ArrayList<MessagingApp> getApps() { return apps; }
}
