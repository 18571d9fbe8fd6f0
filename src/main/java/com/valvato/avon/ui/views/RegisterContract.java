/*
 * The Presenter can validate an account number and can register, each from a JSON body. The View
 * gets a no-data success for validation and the new representative for registration.
 */
package com.valvato.avon.ui.views;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.model.SalesRepresentative;

public interface RegisterContract {

    interface View extends LoadingView {

        void onRegisterSuccess(SalesRepresentative representative);

        void onValidateSuccess();
    }

    interface Presenter {

        void register(JsonObject body);

        void validateAccountNumber(JsonObject body);
    }
}
