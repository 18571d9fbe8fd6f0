/*
 * Declares login, which sends a JSON body and yields the representative.
 */
package com.valvato.avon.domain.use_case;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.model.SalesRepresentative;

import io.reactivex.Flowable;

public interface LoginUseCase {

    Flowable<SalesRepresentative> loginSalesRepresentative(JsonObject body);
}
