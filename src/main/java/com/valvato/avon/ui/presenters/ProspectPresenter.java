/*
 * Backs the lead list screen: it loads leads for one representative or all of them, searches them
 * by text, stores a list of leads and removes single leads, and reports each outcome to the bound
 * view. Every method subscribes to a repository stream, passes the results or a labeled error to
 * the view, and hands the disposable to the inherited unsubscribeOnUnbindView. Most error labels,
 * such as "LoadLead" or "SearchLead", name the operation that failed, while removeLead reports the
 * server's status and message.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.domain.repository.LeadRepository;
import com.valvato.avon.ui.views.ProspectContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ProspectPresenter extends BasePresenter<ProspectContract.View> implements ProspectContract.Presenter {

    private LeadRepository leadRepository;

    @Inject
    public ProspectPresenter(LeadRepository leadRepository) {
        this.leadRepository = leadRepository;
    }

    /**
     * This repId variant hands the entities to view.createLeadList rather than to showLeadList.
     */
    @Override
    public void loadLeadList(String repId) {
        view.showLoading();
        Disposable disposable = leadRepository.readLeadList(repId).subscribe(new Consumer<List<LeadEntity>>() {
            @Override
            public void accept(List<LeadEntity> leads) throws Exception {
                view.createLeadList(leads);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The first argument is a fixed operation name, not a status code, so the view
                // receives "loadLeadList" plus the throwable's message.
                view.showError("loadLeadList",throwable.getMessage());
            }
        });
        unsubscribeOnUnbindView(disposable);
    }

    /**
     * text must be non-null, because equals is called on it. An empty string falls back to the
     * unfiltered loadLeadList, so going from "ann" to "" shows the full list through showLeadList
     * instead of showSearchLeadList.
     */
    @Override
    public void searchLeadList(String text) {
        if (text.equals("")) {
            loadLeadList();
        } else {
            view.showLoading();
            Disposable searchLead = leadRepository.searchLeadList(text).subscribe(new Consumer<List<LeadEntity>>() {
                @Override
                public void accept(List<LeadEntity> leadEntities) throws Exception {
                    view.hideLoading();
                    view.showSearchLeadList(leadEntities);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    view.hideLoading();
                    view.showError("SearchLead",throwable.getMessage());
                }
            });

            unsubscribeOnUnbindView(searchLead);
        }
    }

    /**
     * Reads every stored lead with no representative filter, and hides loading in both callbacks
     * before the list or the error reaches the view.
     */
    @Override
    public void loadLeadList() {
        view.showLoading();
        Disposable disposable = leadRepository.readLeadList().subscribe(new Consumer<List<LeadEntity>>() {
            @Override
            public void accept(List<LeadEntity> leads) throws Exception {
                view.hideLoading();
                view.showLeadList(leads);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.hideLoading();
                view.showError("LoadLead",throwable.getMessage());
            }
        });

        unsubscribeOnUnbindView(disposable);
    }

    /**
     * The remote delete runs first, and the local delete and finishRemovingLead follow only a
     * successful emission. On failure the local lead stays, and the view gets
     * finishErrorRemovingLead with the status as a string, such as "404".
     */
    @Override
    public void removeLead(final String id) {
        Disposable remove = leadRepository.deleteRemoteLead(id).subscribe(new Consumer<ResponseWrapper>() {
            @Override
            public void accept(ResponseWrapper responseWrapper) throws Exception {
                leadRepository.deleteLead(id);
                view.finishRemovingLead();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorResponse error = getErrorResponse(throwable);
                view.finishErrorRemovingLead(String.valueOf(error.getStatus()),error.getMessage());
            }
        });
        unsubscribeOnUnbindView(remove);
    }

    /**
     * Stores the given leads and shows the list the repository emits, not the input list. It hides
     * loading without showing it, so any indicator must come from an earlier call such as
     * loadLeadList(repId).
     */
    @Override
    public void createLeadList(List<LeadEntity> leadList) {
        Disposable createLead = leadRepository.createLeadList(leadList).subscribe(new Consumer<List<LeadEntity>>() {
            @Override
            public void accept(List<LeadEntity> list) throws Exception {
                view.hideLoading();
                view.showLeadList(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.hideLoading();
                view.showError("createLead",throwable.getMessage());
            }
        });
        unsubscribeOnUnbindView(createLead);
    }

}
