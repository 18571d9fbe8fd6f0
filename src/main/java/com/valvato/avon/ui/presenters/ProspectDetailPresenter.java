/*
 * Backs the screen for a single lead by loading it, sending edits and deletions to the lead
 * repository, and forwarding each result or error to the bound view. The remote operations run
 * through RxJava subscriptions whose disposables go to the base class, while updateLead(Lead)
 * writes a local entity at once. Errors from updateLead(String, JsonObject) and removeLead are
 * reduced to a status string and a message by the inherited getErrorResponse. A failure while
 * loading a lead instead reports the throwable's own messages.
 */
package com.valvato.avon.ui.presenters;

import android.util.Log;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.domain.repository.LeadRepository;
import com.valvato.avon.ui.views.ProspectDetailContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ProspectDetailPresenter extends BasePresenter<ProspectDetailContract.View> implements ProspectDetailContract.Presenter {

    private LeadRepository leadRepository;

    @Inject
    public ProspectDetailPresenter(LeadRepository leadRepository) {
        this.leadRepository = leadRepository;
    }

    /**
     * Unlike the other presenters in this package, this shows no loading indicator and passes the
     * entity straight to showLead.
     */
    @Override
    public void loadLead(String id) {
        Disposable disposable = leadRepository.readLead(id).subscribe(new Consumer<LeadEntity>() {
            @Override
            public void accept(LeadEntity lead) throws Exception {
                view.showLead(lead);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The failure is logged under the inherited TAG before the localized and plain
                // messages go to the view as its two arguments.
                Log.d(TAG, "accept: " + e.getMessage());
                view.showError(e.getLocalizedMessage(), e.getMessage());
            }
        });
        unsubscribeOnUnbindView(disposable);
    }

    /**
     * Sends the JSON edits for the given id and hands the Lead that the repository emits to
     * view.saveLead, while a failure becomes a status-and-message pair.
     */
    @Override
    public void updateLead(String id, JsonObject body) {
        Disposable update = leadRepository.updateLead(id,body).subscribe(new Consumer<Lead>() {
                    @Override
                    public void accept(Lead lead) throws Exception {
                        view.saveLead(
                                lead);
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorResponse error = getErrorResponse(throwable);
                        view.showError(String.valueOf(error.getStatus()), error.getMessage());
                    }
                });
        unsubscribeOnUnbindView(update);
    }

    /**
     * The remote delete runs first. Only after it emits is the local copy removed and the view
     * told, so a failed request leaves the local lead in place and shows an error instead.
     */
    @Override
    public void removeLead(final String id) {
        Disposable remove = leadRepository.deleteRemoteLead(id).subscribe(new Consumer<ResponseWrapper>() {
            @Override
            public void accept(ResponseWrapper responseWrapper) throws Exception {
                // id is final so that this anonymous consumer can capture it.
                leadRepository.deleteLead(id);
                view.finishRemovingLead();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorResponse error = getErrorResponse(throwable);
                view.showError(String.valueOf(error.getStatus()),error.getMessage());
            }
        });
        unsubscribeOnUnbindView(remove);
    }

    /**
     * Wraps the REST model in a LeadEntity, writes it through the repository, and then notifies
     * the view without waiting for any result from the write.
     */
    @Override
    public void updateLead(Lead lead) {
        leadRepository.updateLead(new LeadEntity(lead));
        view.doneUpdatingLead();
    }

}
