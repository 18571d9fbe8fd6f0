/*
 * Covers three recovery calls: a request by email with a JSON body, an OTP request by identifier,
 * and a reset using email, new password, confirmation and OTP.
 */
package com.valvato.avon.ui.views;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.model.SalesRepresentative;

public interface ForgotPasswordContract {

    interface View extends LoadingView {

        void onForgotPasswordViaEmailSuccess();

        void onForgotPasswordViaOtpSuccess();

        /**
         * Only the reset call hands back a representative; the two request calls report success
         * with no data.
         */
        void onResetPasswordSuccess(SalesRepresentative representative);
    }

    interface Presenter {

        void forgotPasswordViaEmail(JsonObject body);

        void forgotPasswordViaOTP(String identifier);

        void resetPassword(String email, String password, String passwordConfirmation, String otp);
    }
}
