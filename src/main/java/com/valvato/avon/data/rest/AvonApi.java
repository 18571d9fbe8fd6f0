/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface. Retrofit builds the
 * implementation from the annotations, and RestDataSource holds one and forwards to it. Each
 * method returns an RxJava Flowable of the server's ResponseWrapper envelope. Bodies are JSON
 * objects or plain strings turned into bytes by the Retrofit instance's converter; some calls send
 * form fields instead. The list endpoints page with page and limit query values plus a
 * lastDateSync value.
 */
package com.valvato.avon.data.rest;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.model.Brochure;
import com.valvato.avon.data.rest.model.BrochurePaginated;
import com.valvato.avon.data.rest.model.Feed;
import com.valvato.avon.data.rest.model.FeedPaginated;
import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.rest.model.LeadPaginated;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/*
    AvonApi is an interface that defines all rest endpoints via retrofit.
    Used in conjunction with RestDataSource.java
 */
public interface AvonApi {
    String BASE_URL = "https://api.example/";

    /* -----------------------------------------
    Sales Representative Endpoints
    ------------------------------------------ */
    @POST("/v1/sales_representatives/validate")
    Flowable<ResponseWrapper> validateSalesRepresentative(@Body JsonObject data);

    /**
     * The trailing slash stays in the request path, so the call goes to v1/sales_representatives/
     * exactly.
     */
    @POST("v1/sales_representatives/")
    Flowable<ResponseWrapper<SalesRepresentative>> registerSalesRepresentative(@Body JsonObject data);

    /**
     * Adds these two fixed headers to this call alone; no other method here declares headers.
     */
    @Headers({"X-Requested-With:XMLHttpRequest", "Content-Type: application/json"})
    @POST("v1/sales_representatives/login")
    Flowable<ResponseWrapper<SalesRepresentative>> loginSalesRepresentative(@Body JsonObject data);

    /**
     * The identifier string is the whole request body, turned into bytes by the configured
     * converter rather than wrapped in a JSON object.
     */
    @POST("v1/sales_representative/changepassword")
    Flowable<ResponseWrapper> changePassword(@Body String identifier);

    /**
     * Sends the identifier as the raw body, like changePassword.
     */
    @POST("v1/sales_representatives/forgotpassword")
    Flowable<ResponseWrapper> forgotPassword(@Body String identifier);

    /**
     * Retrofit URL-encodes the form values, so characters such as '&', '=' and '+' arrive as
     * typed. This applies to every form field in this interface.
     */
    @FormUrlEncoded
    @POST("/v1/sales_representatives/forgotpassword")
    Flowable<ResponseWrapper> forgotPasswordViaOTP(@Field(value="identifier") String identifier);

    /**
     * Posts to the same path as forgotPasswordViaOTP; the only difference is the body, a JSON
     * object here and a single form field there.
     */
    @POST("/v1/sales_representatives/forgotpassword")
    Flowable<ResponseWrapper> forgotPasswordViaEmail(@Body JsonObject identifier);

    /**
     * Sent as the form fields email, new_password, new_password_confirmation and otp.
     */
    @FormUrlEncoded
    @POST("/v1/sales_representatives/resetpassword")
    Flowable<ResponseWrapper<SalesRepresentative>> resetPassword(
            @Field(value="email") String email,
            @Field(value="new_password") String password,
            @Field(value="new_password_confirmation") String passwordConfirmation,
            @Field(value="otp") String otp);

    /**
     * The account number appears twice, as the first form field and as the last argument filling
     * the URL path. Retrofit omits a form field whose value is null, so RestDataSource passes
     * empty strings to keep every field in the request.
     */
    @FormUrlEncoded
    @PUT("v1/sales_representatives/{account_number}")
    Flowable<ResponseWrapper<SalesRepresentative>> updateSalesRepresentative(
            @Field(value="account_number") String accountNumber,
            @Field(value="address") String address,
            @Field(value="birthdate") String brithdate,
            @Field(value="mobile") String mobile,
            @Field(value="email") String email,
            @Field(value="messenger_url") String messengerUrl,
            @Field(value="messaging_apps") String messagingApps,
            @Field(value="biography") String biography,
            @Field(value="province") String province,
            @Field(value="city") String city,
            @Path("account_number") String accountNumber2);

    /* -----------------------------------------
    Feed Endpoints
    ------------------------------------------ */
    @GET("v1/feeds")
    Flowable<ResponseWrapper<FeedPaginated>> getFeedList(
            @Query("lastDateSync") String lastDateSync,
            @Query("page") int offset,
            @Query("limit") int limit
    );

    /**
     * Uses the same path as getFeedList and differs only in the id query value; the response is
     * read as a single Feed, not a page.
     */
    @GET("v1/feeds")
    Flowable<ResponseWrapper<Feed>> getFeed(
            @Query("id") String feedId
    );

    /* -----------------------------------------
    Brochure Endpoints
    ------------------------------------------ */
    @GET("v1/catalogues")
    Flowable<ResponseWrapper<BrochurePaginated>> getBrochureList(
            @Query("lastDateSync") String lastDateSync,
            @Query("page") int offset,
            @Query("limit") int limit
    );

    /**
     * Same pattern as getFeed: the id query value on the list path, read back as one Brochure.
     */
    @GET("v1/catalogues")
    Flowable<ResponseWrapper<Brochure>> getBrochure(
            @Query("id") String brochureId
    );

    /* -----------------------------------------
    Lead Endpoints
    ------------------------------------------ */
    @POST("v1/leads/")
    Flowable<ResponseWrapper<Lead>> addLead(
            @Body JsonObject data
    );

    /**
     * repId fills the path segment, and the remaining query values page the results like the feed
     * and brochure lists.
     */
    @GET("v1/sales_representatives/{id}/leads")
    Flowable<ResponseWrapper<LeadPaginated>> getLeadList(
        @Path("id") String repId,
        @Query("lastDateSync") String lastDateSync,
        @Query("page") int offset,
        @Query("limit") int limit
    );

    /**
     * PUTs the JSON body to the lead's own path, named by leadId.
     */
    @PUT("v1/leads/{lead_id}")
    Flowable<ResponseWrapper<Lead>> updateLead(
            @Path("lead_id") String leadId,
            @Body JsonObject data
    );

    /**
     * Returns an untyped ResponseWrapper because no payload type is declared for a delete.
     */
    @DELETE("v1/leads/{lead_id}")
    Flowable<ResponseWrapper> deleteLead(
            @Path("lead_id") String leadId
    );

}
