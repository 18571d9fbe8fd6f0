/*
 * Implements RestUseCase by forwarding each call to the injected AvonApi, so callers depend on the
 * use-case interface instead of on Retrofit. Most methods return the API's Flowable unchanged.
 * Login unwraps the envelope so that only the SalesRepresentative is emitted.
 * updateSalesRepresentative spreads a JSON object into the separate form fields the API expects.
 * No request is sent until a returned Flowable is subscribed, because the Retrofit calls are
 * deferred.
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
import com.valvato.avon.domain.use_case.RestUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class RestDataSource implements RestUseCase {

    /**
     * The only state, set once in the constructor and shared by every call.
     */
    private AvonApi avonApi;

    /**
     * Dagger calls this through RestDataSource_Factory, supplying the AvonApi from its graph.
     */
    @Inject
    public RestDataSource(AvonApi avonApi) {
        this.avonApi = avonApi;
    }

    @Override
    public Flowable<ResponseWrapper> validateSalesRepresentative(JsonObject data) {
        return avonApi.validateSalesRepresentative(data);
    }

    @Override
    public Flowable<ResponseWrapper<SalesRepresentative>> registerSalesRepresentative(JsonObject data) {
        return avonApi.registerSalesRepresentative(data);
    }

    @Override
    public Flowable<SalesRepresentative> loginSalesRepresentative(JsonObject data) {

        // flatMap over Flowable.just emits only the envelope's data, so subscribers never see its
        // other fields. If getData returns null, Flowable.just throws NullPointerException and the
        // stream ends with that error instead of emitting.
        return avonApi.loginSalesRepresentative(data)
                .flatMap(new Function<ResponseWrapper<SalesRepresentative>, Publisher<SalesRepresentative>>() {
                    @Override
                    public Publisher<SalesRepresentative> apply(ResponseWrapper<SalesRepresentative> salesRepresentativeResponseWrapper) throws Exception {
                        return Flowable.just(salesRepresentativeResponseWrapper.getData());
                    }
                });
    }

    @Override
    public Flowable<ResponseWrapper<FeedPaginated>> getFeedList(String lastDateSync, int offset, int limit) {
        return avonApi.getFeedList(lastDateSync, offset, limit);
    }

    @Override
    public Flowable<ResponseWrapper<Feed>> getFeed(String feedId) {
        return avonApi.getFeed(feedId);
    }

    @Override
    public Flowable<ResponseWrapper<BrochurePaginated>> getBrochureList(String lastDateSync, int offset, int limit) {
        return avonApi.getBrochureList(lastDateSync, offset, limit);
    }

    @Override
    public Flowable<ResponseWrapper<Brochure>> getBrochure(String brochureId) {
        return avonApi.getBrochure(brochureId);
    }

    @Override
    public Flowable<ResponseWrapper<Lead>> addLead(JsonObject data) {
        return avonApi.addLead(data);

    }

    @Override
    public Flowable<ResponseWrapper<LeadPaginated>> getLeadList(String lastDateSync, int offset, int limit, String repId) {

        // Reorders the arguments: the use case takes repId last, while the API takes it first
        // because it fills the URL path.
        return avonApi.getLeadList(repId, lastDateSync, offset, limit);
    }

    @Override
    public Flowable<ResponseWrapper<Lead>> updateLead(String leadId, JsonObject data) {
        return avonApi.updateLead(leadId, data);

    }

    @Override
    public Flowable<ResponseWrapper> deleteLead(String leadId) {
        return avonApi.deleteLead(leadId);
    }

    @Override
    public Flowable<ResponseWrapper<SalesRepresentative>> updateSalesRepresentative(String accountNumber, JsonObject data) {
        // Every field starts as an empty string, so a key missing from data is still sent, empty,
        // instead of being dropped as a null field would be.
        String biography = "", address = "", birthdate = "", mobile = "", email = "", messenger_url = "", messaging_apps = "", province = "", city = "";

        // get returns null only for an absent key. A key present with JSON null returns JsonNull,
        // whose getAsString throws UnsupportedOperationException. Numbers are turned into text, so
        // {"city":"X","mobile":123} sends city "X", mobile "123" and the other seven fields empty.
        if (data.get("biography") != null) {
            biography = data.get("biography").getAsString();
        }
        if (data.get("address") != null) {
            address = data.get("address").getAsString();
        }
        if (data.get("birthdate") != null) {
            birthdate = data.get("birthdate").getAsString();
        }
        if (data.get("mobile") != null) {
            mobile = data.get("mobile").getAsString();
        }
        if (data.get("email") != null) {
            email = data.get("email").getAsString();
        }
        if (data.get("messenger_url") != null) {
            messenger_url = data.get("messenger_url").getAsString();
        }
        if (data.get("messaging_apps") != null) {
            messaging_apps = data.get("messaging_apps").getAsString();
        }
        if (data.get("province") != null) {
            province = data.get("province").getAsString();
        }
        if (data.get("city") != null) {
            city = data.get("city").getAsString();
        }

        // accountNumber is passed twice: first as the account_number form field, last as the path
        // segment.
        return avonApi.updateSalesRepresentative(accountNumber, address, birthdate, mobile, email, messenger_url,
                messaging_apps,
                biography,
                province,
                city,
                accountNumber
        );
    }

    @Override
    public Flowable<ResponseWrapper> forgotPasswordViaOTP(String identifier) {
        return avonApi.forgotPasswordViaOTP(identifier);
    }

    @Override
    public Flowable<ResponseWrapper> forgotPasswordViaEmail(JsonObject identifier) {
        return avonApi.forgotPasswordViaEmail(identifier);
    }

    @Override
    public Flowable<ResponseWrapper<SalesRepresentative>> resetPassword(String email, String password, String passwordConfirmation, String otp) {
        // Passes the four values straight through as form fields; nothing here compares password
        // with passwordConfirmation.
        return avonApi.resetPassword(email, password, passwordConfirmation, otp);
    }
}
