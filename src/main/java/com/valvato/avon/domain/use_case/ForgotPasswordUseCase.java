/*
 * Declares the password-recovery calls: reset with email, new password, confirmation and OTP, or
 * start recovery either by a JSON body sent by email or by an identifier for OTP.
 */
package com.valvato.avon.domain.use_case;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;

import io.reactivex.Flowable;

public interface ForgotPasswordUseCase {

    Flowable<ResponseWrapper<SalesRepresentative>> resetPassword(String email, String password, String passwordConfirmation, String otp);

    Flowable<ResponseWrapper> forgotPasswordViaEmail(JsonObject body);

    Flowable<ResponseWrapper> forgotPasswordViaOTP(String identifier);
}
