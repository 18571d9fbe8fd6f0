package com.valvato.avon.domain.use_case;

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

/**
 * Server API contract. Because it extends ForgotPasswordUseCase, every implementation must also
 * provide the password recovery calls.
 */
public interface RestUseCase extends ForgotPasswordUseCase {

    Flowable<ResponseWrapper<SalesRepresentative>> registerSalesRepresentative(JsonObject body);

    /**
     * Unlike the other calls, login emits the representative without a ResponseWrapper.
     */
    Flowable<SalesRepresentative> loginSalesRepresentative(JsonObject body);

    Flowable<ResponseWrapper<SalesRepresentative>> updateSalesRepresentative(String salesRepId, JsonObject body);

    Flowable<ResponseWrapper> validateSalesRepresentative(JsonObject body);

    /**
     * page and limitPerPage select one slice of the list, and the result comes back as a paginated
     * wrapper.
     */
    Flowable<ResponseWrapper<BrochurePaginated>> getBrochureList(String userId, int page, int limitPerPage);

    Flowable<ResponseWrapper<Brochure>> getBrochure(String id);

    /**
     * query narrows the lead list on top of the same paging parameters.
     */
    Flowable<ResponseWrapper<LeadPaginated>> getLeadList(String userId, int page, int limitPerPage, String query);

    Flowable<ResponseWrapper<Lead>> addLead(JsonObject jsonObject);

    Flowable<ResponseWrapper<Lead>> updateLead(String leadId, JsonObject jsonObject);

    Flowable<ResponseWrapper> deleteLead(String leadId);

    Flowable<ResponseWrapper<FeedPaginated>> getFeedList(String userId, int page, int limitPerPage);

    Flowable<ResponseWrapper<Feed>> getFeed(String id);
}
