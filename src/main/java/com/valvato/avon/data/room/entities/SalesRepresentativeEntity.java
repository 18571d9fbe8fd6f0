/*
 * Defines the Room table row for a sales representative and the bridge from the REST
 * SalesRepresentative model into it. Rows are either built from that model by the copying
 * constructor or rebuilt by the DAO through the no-arg constructor and setters. The DAO's
 * insertion adapter reads every getter in a fixed order to bind its INSERT. The apps list is
 * stored as one text column through MessagingAppEntityConverter, and getApps returns a separate
 * list on each call.
 */
package com.valvato.avon.data.room.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.google.gson.reflect.TypeToken;
import com.valvato.avon.data.rest.model.MessagingApp;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.room.converter.MessagingAppEntityConverter;
import com.valvato.avon.utility.ModelUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Entity
public class SalesRepresentativeEntity {

    /**
     * A value of 0 makes the DAO insert NULL for this column, so the database assigns the key; any
     * nonzero value replaces the row with that key.
     */
    @PrimaryKey(autoGenerate = true)
    private int salesRepRowId;
    int salesRepId;
    String fbId;
    String accountNumber;
    String firstName;
    String lastName;
    String nickname;
    String email;
    String address;
    String mobile;
    String city;
    String province;
    String birthdate;
    String biography;
    String messengerUrl;
    String registrationChannel;
    int isRegistered;
    String encodedBy;
    String rememberToken;
    String createdAt;
    String updatedAt;
    String accessToken;
    String token_Type;
    String tokenExpiresAt;
    /**
     * The converter maps the list to and from a single string column, since Room cannot store a
     * List field directly.
     */
    @TypeConverters(MessagingAppEntityConverter.class)
    List<MessagingAppEntity> apps;

    public SalesRepresentativeEntity(SalesRepresentative salesRep) {
        // The row key is set to the same value as salesRepId. For example, rep 42 is written with
        // key 42, so saving rep 42 again replaces the old row instead of adding a second one,
        // while rep 0 gets a database-assigned key.
        salesRepRowId = salesRep.getSalesRepId();
        salesRepId = salesRep.getSalesRepId();
        fbId = salesRep.getFbId();
        accountNumber = salesRep.getAccountNumber();
        firstName = salesRep.getFirstName();
        lastName = salesRep.getLastName();
        nickname = salesRep.getNickname();
        email = salesRep.getEmail();
        address = salesRep.getAddress();
        mobile = salesRep.getMobile();
        city = salesRep.getCity();
        province = salesRep.getProvince();
        birthdate = salesRep.getBirthdate();
        biography = salesRep.getBiography();
        messengerUrl = salesRep.getMessengerUrl();
        registrationChannel = salesRep.getRegistrationChannel();
        isRegistered = salesRep.getIsRegistered();
        encodedBy = salesRep.getEncodedBy();
        rememberToken = salesRep.getRememberToken();
        createdAt = salesRep.getCreatedAt();
        updatedAt = salesRep.getUpdatedAt();
        accessToken = salesRep.getAccessToken();
        token_Type = salesRep.getToken_Type();
        tokenExpiresAt = salesRep.getTokenExpiresAt();
        // apps is always a new list here, even when the model has no apps, so an empty source
        // yields an empty list rather than null.
        apps = new ArrayList<>();
        // salesRep.getApps() must not be null, because iterating over null throws
        // NullPointerException.
        for(MessagingApp messagingApp : salesRep.getApps()) {
           MessagingAppEntity messagingAppEntity = new MessagingAppEntity(messagingApp);
           apps.add(messagingAppEntity);
        }
    }

    /**
     * Used by the DAO when reading a row; every field keeps its default until a setter fills it,
     * and apps stays null until setApps is called.
     */
    public SalesRepresentativeEntity() {

    }

    public void setSalesRepRowId(int salesRepRowId) {
        this.salesRepRowId = salesRepRowId;
    }

    public int getSalesRepRowId() {
        return salesRepRowId;
    }

    public int getSalesRepId() { return salesRepId; }

    public String getFbId() { return fbId; }

    public String getAccountNumber() { return accountNumber; }

    public String getFirstName() { return firstName; }

    public String getLastName() { return lastName; }

    public String getNickname() { return nickname; }

    public String getEmail() { return email; }

    public String getAddress() { return address; }

    public String getMobile() { return mobile; }

    public String getCity() { return city; }

    public String getProvince() { return province; }

    public String getBirthdate() { return birthdate; }

    public String getBiography() { return biography; }

    public String getMessengerUrl() { return messengerUrl; }

    public String getRegistrationChannel() { return registrationChannel; }

    public int getIsRegistered() { return isRegistered; }

    public String getEncodedBy() { return encodedBy; }

    public String getRememberToken() { return rememberToken; }

    public String getCreatedAt() { return createdAt; }

    public String getUpdatedAt() { return updatedAt; }

    public String getAccessToken() { return accessToken; }

    public String getToken_Type() { return token_Type; }

    public String getTokenExpiresAt() { return tokenExpiresAt; }

    public List<MessagingAppEntity> getApps() {
        // Round-trips the list through JSON to hand out a copy
        String json = ModelUtil.toJsonString(apps);
        // The anonymous TypeToken subclass captures the full generic type, so Gson builds
        // MessagingAppEntity elements instead of untyped maps.
        Type type = new TypeToken<ArrayList<MessagingAppEntity>>(){}.getType();
        return ModelUtil.fromJson(type, json);
    }


    public void setSalesRepId(int salesRepId) {
        this.salesRepId = salesRepId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setMessengerUrl(String messengerUrl) {
        this.messengerUrl = messengerUrl;
    }

    public void setRegistrationChannel(String registrationChannel) {
        this.registrationChannel = registrationChannel;
    }

    public void setIsRegistered(int isRegistered) {
        this.isRegistered = isRegistered;
    }

    public void setEncodedBy(String encodedBy) {
        this.encodedBy = encodedBy;
    }

    public void setRememberToken(String rememberToken) {
        this.rememberToken = rememberToken;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setToken_Type(String token_Type) {
        this.token_Type = token_Type;
    }

    public void setTokenExpiresAt(String tokenExpiresAt) {
        this.tokenExpiresAt = tokenExpiresAt;
    }

    /**
     * Stores the caller's list reference as given; later changes the caller makes to that list are
     * visible in this field.
     */
    public void setApps(List<MessagingAppEntity> messagingAppList) {
        this.apps = messagingAppList;
    }

}
