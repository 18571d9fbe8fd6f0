/*
 * Represents a sales representative's profile as exchanged with the API, mapped by Gson through
 * each field's SerializedName, including access token details and the list of linked messaging
 * apps. It can also be rebuilt from a stored SalesRepresentativeEntity. Scalar fields are copied
 * directly, while the entity's apps are turned into JSON with ModelUtil, read back as
 * MessagingAppEntity objects and wrapped one by one in MessagingApp. Getters return fields as
 * stored, and the apps getter returns the live list.
 */
package com.valvato.avon.data.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.valvato.avon.data.room.entities.MessagingAppEntity;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.utility.ModelUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class SalesRepresentative implements Serializable {

    @Expose
    @SerializedName("id")
    int salesRepId;

    @Expose
    @SerializedName("fb_id")
    String fbId;

    @Expose
    @SerializedName("account_number")
    String accountNumber;

    @Expose
    @SerializedName("first_name")
    String firstName;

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
    @SerializedName("birthdate")
    String birthdate;

    @Expose
    @SerializedName("biography")
    String biography;

    @Expose
    @SerializedName("messenger_url")
    String messengerUrl;

    @Expose
    @SerializedName("registration_channel")
    String registrationChannel;

    /**
     * isRegistered is kept as the raw integer the API sends, not as a boolean.
     */
    @Expose
    @SerializedName("is_registered")
    int isRegistered;

    @Expose
    @SerializedName("encoded_by")
    String encodedBy;

    @Expose
    @SerializedName("remember_token")
    String rememberToken;

    @Expose
    @SerializedName("created_at")
    String createdAt;

    @Expose
    @SerializedName("updated_at")
    String updatedAt;

    /**
     * Token fields arrive alongside the profile as plain strings, and nothing here checks their
     * type or expiry.
     */
    @Expose
    @SerializedName("access_token")
    String accessToken;

    @Expose
    @SerializedName("token_type")
    String token_Type;

    @Expose
    @SerializedName("token_expires_at")
    String tokenExpiresAt;

    @Expose
    @SerializedName("apps")
    ArrayList<MessagingApp> apps;

    /**
     * Field copies have no dependencies between them, so their order does not matter, and a null
     * entity throws at the first getter call. Because this is the only constructor, Gson creates
     * instances without running it.
     */
    public SalesRepresentative(SalesRepresentativeEntity entity) {
        this.salesRepId = entity.getSalesRepId();
        this.fbId = entity.getFbId();
        this.accountNumber = entity.getAccountNumber();
        this.firstName = entity.getFirstName();
        this.lastName = entity.getLastName();
        this.nickname = entity.getNickname();
        this.email = entity.getEmail();
        this.address = entity.getAddress();
        this.mobile = entity.getMobile();
        this.city = entity.getCity();
        this.province = entity.getProvince();
        this.birthdate = entity.getBirthdate();
        this.biography = entity.getBiography();
        this.messengerUrl = entity.getMessengerUrl();
        this.registrationChannel = entity.getRegistrationChannel();
        this.isRegistered = entity.getIsRegistered();
        this.encodedBy = entity.getEncodedBy();
        this.rememberToken = entity.getRememberToken();
        this.createdAt = entity.getCreatedAt();
        this.updatedAt = entity.getUpdatedAt();
        this.accessToken = entity.getAccessToken();
        this.token_Type = entity.getToken_Type();
        this.tokenExpiresAt = entity.getTokenExpiresAt();

        // Copy the entity's apps through a JSON round trip into a typed list
        String appsToJson = ModelUtil.toJsonString(entity.getApps());
        // The anonymous TypeToken subclass captures the full generic type
        // ArrayList<MessagingAppEntity>, because a plain class literal would lose the element
        // type.
        Type type = new TypeToken<ArrayList<MessagingAppEntity>>(){}.getType();
        // This result is what lets the loop below treat every element as a MessagingAppEntity,
        // whatever collection type getApps declares.
        ArrayList<MessagingAppEntity> appEntities = ModelUtil.fromJson(type, appsToJson);

        // A new list is built on every call and filled in the same order as the entities, so an
        // empty list of entities yields an empty, non-null apps field.
        apps = new ArrayList<>();

        // Each element goes through MessagingApp's entity constructor, which copies its id,
        // representative id, app name and timestamps.
        for (MessagingAppEntity app : appEntities) {
            MessagingApp messagingApp = new MessagingApp(app);
            apps.add(messagingApp);
        }
    }

    public int getSalesRepId() {
        return salesRepId;
    }

    public String getFbId() {
        return fbId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getBiography() {
        return biography;
    }

    public String getMessengerUrl() {
        return messengerUrl;
    }

    public String getRegistrationChannel() {
        return registrationChannel;
    }

    public int getIsRegistered() {
        return isRegistered;
    }

    public String getEncodedBy() {
        return encodedBy;
    }

    public String getRememberToken() {
        return rememberToken;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getToken_Type() {
        return token_Type;
    }

    public String getTokenExpiresAt() {
        return tokenExpiresAt;
    }

    /**
     * Returns the internal list itself, so changes made by callers show up in this object.
     */
    public ArrayList<MessagingApp> getApps() {
        return apps;
    }
}
