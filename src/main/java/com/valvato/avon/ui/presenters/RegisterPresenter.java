/*
 * Drives sign-up in two steps that the view calls separately: validateAccountNumber checks an
 * account number and register creates the account, each sending its JSON body to the register
 * repository. Both methods show loading before subscribing and hide it in whichever callback runs.
 * Both report failures as a status string and a message taken from the inherited getErrorResponse.
 */
package com.valvato.avon.ui.presenters;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.domain.repository.RegisterRepository;
import com.valvato.avon.ui.views.RegisterContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter{

    private RegisterRepository mRegisterRepository;

    @Inject
    public RegisterPresenter(RegisterRepository mRegisterRepository) {
        this.mRegisterRepository = mRegisterRepository;
    }

    @Override
    public void validateAccountNumber(JsonObject body) {

        view.showLoading();

        // Only the emission matters here: the wrapper's contents are ignored, and the view just
        // gets onValidateSuccess.
        Disposable disposable = mRegisterRepository.validateAccountNumber(body).subscribe(new Consumer<ResponseWrapper>() {
            @Override
            public void accept(ResponseWrapper responseWrapper) throws Exception {

                view.hideLoading();
                view.onValidateSuccess();


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {

                view.hideLoading();

                // A failed check with status 400 reaches showError as "400" together with the
                // ErrorResponse message.
                ErrorResponse errorResponse = getErrorResponse(error);
                view.showError(String.valueOf(errorResponse.getStatus()),errorResponse.getMessage());
            }
        });

        unsubscribeOnUnbindView(disposable);

    }

    /**
     * This method does not itself require an earlier successful validateAccountNumber call.
     */
    @Override
    public void register(JsonObject body) {

        view.showLoading();

        Disposable disposable = mRegisterRepository.register(body).subscribe(new Consumer<ResponseWrapper<SalesRepresentative>>() {
            @Override
            public void accept(ResponseWrapper<SalesRepresentative> responseWrapper) throws Exception {

                view.hideLoading();
                // The representative is taken out of the wrapper's data before it reaches the
                // view.
                view.onRegisterSuccess(responseWrapper.getData());

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {

                view.hideLoading();

                ErrorResponse errorResponse = getErrorResponse(error);
                view.showError(String.valueOf(errorResponse.getStatus()),errorResponse.getMessage());
            }
        });

        unsubscribeOnUnbindView(disposable);

    }
}
