/*
 * Loads one brochure by id from the brochure repository and passes it to the bound view, or shows
 * the throwable's message under the "BrochureDetail" title.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.BrochureRepository;
import com.valvato.avon.ui.views.BrochureDetailContract;

import javax.inject.Inject;

public class BrochureDetailPresenter extends BasePresenter<BrochureDetailContract.View>
        implements BrochureDetailContract.Presenter {

    private BrochureRepository brochureRepository;

    @Inject
    public BrochureDetailPresenter(BrochureRepository brochureRepository) {
        this.brochureRepository = brochureRepository;
    }

    @Override
    public void loadBrochure(String brochureId) {
        view.showLoading();

        // The subscription is handed to unsubscribeOnUnbindView, tying it to the current view
        // binding.
        unsubscribeOnUnbindView(brochureRepository.readBrochure(brochureId)
                .subscribe(brochureEntity -> {
                    view.showBrochure(brochureEntity);
                }, throwable -> {
                    view.showError("BrochureDetail", throwable.getMessage());
                }));
    }
}
