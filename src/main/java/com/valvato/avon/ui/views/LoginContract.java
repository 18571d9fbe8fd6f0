/*
 * The Presenter sends a JSON login body, and on success the View receives the signed-in
 * representative.
 */
package com.valvato.avon.ui.views;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.model.SalesRepresentative;

public interface LoginContract {

    interface View extends LoadingView {

        void onLoginSuccess(SalesRepresentative representative);
    }

    interface Presenter {

        void login(JsonObject body);
    }
}
