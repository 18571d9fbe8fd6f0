/*
 * Drives a two-stage brochure list load for the bound view. The paged loadBrochureList fetches a
 * page through the repository and, depending on whether it came back empty, hands control to the
 * view's loadBrochureList() or createBrochureList(...). The presenter's createBrochureList stores
 * entities through the repository and its no-argument loadBrochureList reads the full list; each
 * ends by hiding loading and showing the list. Every failure hides loading and shows the error
 * status and message.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.domain.repository.BrochureRepository;
import com.valvato.avon.ui.views.BrochureContract;

import java.util.List;

import javax.inject.Inject;

public class BrochurePresenter extends BasePresenter<BrochureContract.View>
        implements BrochureContract.Presenter {

    private BrochureRepository brochureRepository;

    @Inject
    public BrochurePresenter(BrochureRepository brochureRepository) {
        this.brochureRepository = brochureRepository;
    }

    @Override
    public void loadBrochureList(String lastDateSync, int offset, int limit) {
        // Loading shown here is hidden by the error path or by the handler of a later step, not by
        // this success handler.
        view.showLoading();
        unsubscribeOnUnbindView(brochureRepository.readBrochureList(lastDateSync, offset, limit)
                .subscribe(brochureEntities -> {
                    // For example, a request with offset 20 that returns zero entities sends the
                    // view to its no-argument loadBrochureList(); any non-empty page goes to
                    // createBrochureList.
                    if (brochureEntities.size() == 0) {
                        BrochurePresenter.this.view.loadBrochureList();
                    } else {
                        BrochurePresenter.this.view.createBrochureList(brochureEntities);
                    }
                }, throwable -> {

                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    view.showError(String.valueOf(errorResponse.getStatus()),  errorResponse.getMessage());
                }));
    }

    @Override
    public void createBrochureList(List<BrochureEntity> brochureEntities) {
        unsubscribeOnUnbindView(brochureRepository.createBrochureList(brochureEntities)
                .subscribe(brochureEntities1 -> {
                    view.hideLoading();

                    view.showBrochureList(brochureEntities1);

                }, throwable -> {

                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    view.showError(String.valueOf(errorResponse.getStatus()),  errorResponse.getMessage());
                }));
    }

    @Override
    public void loadBrochureList() {
        // This call does not show loading itself; it hides whatever loading state is current.
        unsubscribeOnUnbindView(brochureRepository.readBrochureList()
                .subscribe(brochureEntities -> {
                    view.hideLoading();

                    view.showBrochureList(brochureEntities);
                }, throwable -> {

                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    view.showError(String.valueOf(errorResponse.getStatus()),  errorResponse.getMessage());
                }));
    }
}
