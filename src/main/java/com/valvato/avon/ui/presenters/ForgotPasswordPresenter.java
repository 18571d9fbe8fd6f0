/*
 * Runs the forgot-password and reset-password requests through the repository and reports each
 * outcome to the bound view. All three methods share one shape: show loading, subscribe with the
 * subscription tied to the view binding, and hide loading on either outcome. After that they call
 * a method-specific success callback or show the status and message from getErrorResponse.
 */
package com.valvato.avon.ui.presenters;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.domain.repository.ForgotPasswordRepository;
import com.valvato.avon.ui.views.ForgotPasswordContract;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.View> implements ForgotPasswordContract.Presenter {
    private ForgotPasswordRepository mForgotPasswordRepository;

    @Inject
    public ForgotPasswordPresenter(ForgotPasswordRepository repository) {
        this.mForgotPasswordRepository = repository;
    }

    @Override
    public void forgotPasswordViaOTP(String identifier) {
        view.showLoading();

        // Only completion matters for the OTP request; the response wrapper is not read.
        unsubscribeOnUnbindView(mForgotPasswordRepository.forgotPasswordViaOTP(identifier)
                .subscribe(responseWrapper -> {
                    view.hideLoading();

                    view.onForgotPasswordViaOtpSuccess();

                }, throwable -> {
                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    view.showError(String.valueOf(errorResponse.getStatus()),
                            errorResponse.getMessage());
                }));
    }

    @Override
    public void forgotPasswordViaEmail(JsonObject jsonObject) {
        view.showLoading();

        // The caller-built JsonObject is sent as it is, and the response body is likewise ignored.
        unsubscribeOnUnbindView(mForgotPasswordRepository.forgotPasswordViaEmail(jsonObject)
                .subscribe(responseWrapper -> {
                    view.hideLoading();

                    view.onForgotPasswordViaEmailSuccess();

                }, throwable -> {
                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    view.showError(String.valueOf(errorResponse.getStatus()),
                            errorResponse.getMessage());
                }));
    }

    @Override
    public void resetPassword(String email, String password, String passwordConfirmation, String otp) {
        view.showLoading();

        // The four values go to the repository in this order; nothing here checks that password
        // and confirmation match.
        unsubscribeOnUnbindView(mForgotPasswordRepository.resetPassword(email, password, passwordConfirmation, otp)
                .subscribe(responseWrapper -> {
                    view.hideLoading();

                    // Only the reset call passes response data, the wrapper's getData(), on to the
                    // view.
                    view.onResetPasswordSuccess(responseWrapper.getData());

                }, throwable -> {
                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    view.showError(String.valueOf(errorResponse.getStatus()),
                            errorResponse.getMessage());
                }));
    }
}
