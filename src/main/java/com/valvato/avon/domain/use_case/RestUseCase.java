/*
 * Lists the calls made to the REST service, each returning a Flowable. It inherits the
 * password-reset calls from ForgotPasswordUseCase. On top of those it adds representative
 * registration, login, update and validation; paged brochure, lead and feed lists with single-item
 * fetches; and adding, updating and deleting leads. Login is the only call declared here that
 * yields a bare SalesRepresentative rather than a ResponseWrapper.
 */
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

public interface RestUseCase extends ForgotPasswordUseCase {

    Flowable<ResponseWrapper<SalesRepresentative>> registerSalesRepresentative(JsonObject body);

    Flowable<SalesRepresentative> loginSalesRepresentative(JsonObject body);

    /**
     * The account number names the representative to change, separately from the JSON body of new
     * values.
     */
    Flowable<ResponseWrapper<SalesRepresentative>> updateSalesRepresentative(String accountNumber, JsonObject body);

    Flowable<ResponseWrapper> validateSalesRepresentative(JsonObject body);

    /**
     * offset and limit select one page of the list, and the result comes back as a paginated
     * wrapper.
     */
    Flowable<ResponseWrapper<BrochurePaginated>> getBrochureList(String lastDateSync, int offset, int limit);

    Flowable<ResponseWrapper<Brochure>> getBrochure(String id);

    /**
     * repId picks the representative whose leads are listed, with the same paging parameters.
     */
    Flowable<ResponseWrapper<LeadPaginated>> getLeadList(String lastDateSync, int offset, int limit, String repId);

    Flowable<ResponseWrapper<Lead>> addLead(JsonObject jsonObject);

    /**
     * leadId names the lead to change, apart from the JSON body of changed fields.
     */
    Flowable<ResponseWrapper<Lead>> updateLead(String leadId, JsonObject jsonObject);

    Flowable<ResponseWrapper> deleteLead(String leadId);

    /**
     * Pages like getBrochureList, with the same lastDateSync, offset and limit, and with no
     * representative filter, unlike getLeadList.
     */
    Flowable<ResponseWrapper<FeedPaginated>> getFeedList(String lastDateSync, int offset, int limit);

    Flowable<ResponseWrapper<Feed>> getFeed(String id);
}
