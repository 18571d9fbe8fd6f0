/*
 * Sends a new prospect to the lead repository and reports the outcome to the bound view.
 * addProspect shows a loading state and subscribes to the repository result. Both outcomes hide
 * loading first, then either pass the returned lead to the view or show the status and message
 * taken from the error.
 */
package com.valvato.avon.ui.presenters;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.domain.repository.LeadRepository;
import com.valvato.avon.ui.views.AddProspectContract;

import javax.inject.Inject;

public class AddProspectPresenter extends BasePresenter<AddProspectContract.View>
        implements AddProspectContract.Presenter {

    private LeadRepository leadRepository;

    @Inject
    public AddProspectPresenter(LeadRepository leadRepository) {
        this.leadRepository = leadRepository;
    }

    @Override
    public void addProspect(JsonObject jsonObject) {
        view.showLoading();
        // The subscription goes to unsubscribeOnUnbindView, which ties its lifetime to the current
        // view binding.
        unsubscribeOnUnbindView(leadRepository.createLead(jsonObject)
                .subscribe(leadEntity -> {
                    view.hideLoading();

                    view.onAddProspectSuccess(leadEntity);

                }, throwable -> {
                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    // The numeric status becomes the error title as a string, for example 422
                    // becomes "422".
                    view.showError(String.valueOf(errorResponse.getStatus()), errorResponse.getMessage());
                }));
    }

    @Override
    public void addProspectToDatabase(LeadEntity leadEntity) {
        // Passes the entity to the LeadEntity overload of createLead; nothing is reported to the
        // view.
        leadRepository.createLead(leadEntity);
    }
}
