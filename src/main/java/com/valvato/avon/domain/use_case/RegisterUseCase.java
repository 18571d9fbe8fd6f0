/*
 * Declares account-number validation and registration, each sent as a JSON body and answered in a
 * ResponseWrapper.
 */
package com.valvato.avon.domain.use_case;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;

import io.reactivex.Flowable;

public interface RegisterUseCase {

    Flowable<ResponseWrapper> validateAccountNumber(JsonObject body);

    Flowable<ResponseWrapper<SalesRepresentative>> register(JsonObject body);
}
