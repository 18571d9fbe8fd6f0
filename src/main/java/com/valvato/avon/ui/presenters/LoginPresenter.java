/*
 * Drives the login screen: login sends the JSON body to the login repository, shows a loading
 * state, and then reports either the returned sales representative or a status-and-message error
 * to the view. The repositories arrive through the injected constructor, and the view comes from
 * inherited BasePresenter state, so login needs a non-null view when it is called.
 */
package com.valvato.avon.ui.presenters;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.domain.repository.FeedRepository;
import com.valvato.avon.domain.repository.LoginRepository;
import com.valvato.avon.ui.views.LoginContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View>implements LoginContract.Presenter {

    LoginRepository mLoginRepository;
    FeedRepository feedRepository;


    @Inject
    public LoginPresenter(LoginRepository mLoginRepository,FeedRepository feedRepository) {
        this.mLoginRepository = mLoginRepository;
        this.feedRepository = feedRepository;

    }

    /**
     * Loading is shown before subscribing and hidden first in whichever callback runs, so the
     * indicator is closed before the result or the error reaches the view.
     */
    @Override
    public void login(JsonObject body) {

        view.showLoading();

        Disposable disposable = mLoginRepository.loginSalesRepresentative(body).subscribe(new Consumer<SalesRepresentative>() {
            @Override
            public void accept(SalesRepresentative salesRepresentative) throws Exception {

                view.hideLoading();

                view.onLoginSuccess(salesRepresentative);


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {

                view.hideLoading();

                // The inherited helper turns the throwable into an ErrorResponse, and its status
                // is turned into a string, so a status of 401 reaches showError as "401" along
                // with the message.
                ErrorResponse errorResponse = getErrorResponse(error);
                view.showError(String.valueOf(errorResponse.getStatus()),errorResponse.getMessage());

            }

        });

        // The subscription is handed to the inherited unsubscribeOnUnbindView rather than kept by
        // this method.
        unsubscribeOnUnbindView(disposable);

    }
}
