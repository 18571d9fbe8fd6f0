/*
 * Loads, updates and deletes the sales representative's profile for the bound view. Each method
 * shows loading, subscribes to one SalesRepository stream, hides loading in whichever callback
 * runs, and then hands the result or a status-and-message error to the view. The disposables go to
 * the inherited unsubscribeOnUnbindView, and the errors pass through the inherited
 * getErrorResponse.
 */
package com.valvato.avon.ui.presenters;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.domain.repository.SalesRepository;
import com.valvato.avon.ui.views.SalesRepresentativeContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SalesRepresentativePresenter extends BasePresenter<SalesRepresentativeContract.View> implements SalesRepresentativeContract.Presenter {

    private SalesRepository mSalesRepository;

    @Inject
    public SalesRepresentativePresenter(SalesRepository mSalesRepository) {
        this.mSalesRepository = mSalesRepository;
    }


    /**
     * Reads the representative by repId and passes the entity from the repository to the view
     * unchanged.
     */
    @Override
    public void readSalesRep(String repId) {

        view.showLoading();

        Disposable disposable = mSalesRepository.readSalesRep(repId).subscribe(new Consumer<SalesRepresentativeEntity>() {
            @Override
            public void accept(SalesRepresentativeEntity salesRep) throws Exception {

                view.hideLoading();

                view.onReadSalesRepresentativeSuccess(salesRep);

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

    /**
     * The body and the account number are passed to the repository in that order. The REST model
     * it emits is wrapped in a SalesRepresentativeEntity, so the view receives the same type that
     * readSalesRep gives it.
     */
    @Override
    public void updateSalesRep(JsonObject body, String accountNumber) {

        view.showLoading();

        Disposable disposable = mSalesRepository.updateSalesRep(body,accountNumber).subscribe(new Consumer<SalesRepresentative>() {
            @Override
            public void accept(SalesRepresentative salesRep) throws Exception {

                view.hideLoading();

                view.onUpdateRepresentativeSuccess(new SalesRepresentativeEntity(salesRep));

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

    @Override
    public void deleteSalesRep() {

        view.showLoading();

        // The emitted Boolean is not inspected, so any emission, true or false, leads to
        // onDeleteRepresentativeSuccess.
        Disposable disposable = mSalesRepository.deleteSalesRepresentative().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                view.hideLoading();

                view.onDeleteRepresentativeSuccess();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {

                view.hideLoading();

                // A status of 500, for example, reaches the view as the string "500".
                ErrorResponse errorResponse = getErrorResponse(error);
                view.showError(String.valueOf(errorResponse.getStatus()),errorResponse.getMessage());

            }
        });

        unsubscribeOnUnbindView(disposable);

    }
}
