/*
 * Loads one feed item by id from the feed repository and shows it on the bound view, reporting
 * failures under the "LoadFeed" title with the throwable's message; the subscription is tied to
 * the view binding.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.FeedRepository;
import com.valvato.avon.ui.views.FeedDetailContract;

import javax.inject.Inject;

public class FeedDetailPresenter extends BasePresenter<FeedDetailContract.View>
        implements FeedDetailContract.Presenter {

    FeedRepository feedRepository;

    @Inject
    public FeedDetailPresenter(FeedRepository feedRepository) {
        this.feedRepository = feedRepository;
    }

    @Override
    public void loadFeed(String feedId) {
        unsubscribeOnUnbindView(feedRepository.readFeed(feedId).subscribe(feedEntity -> {
            view.showFeed(feedEntity);
        }, throwable -> {
            view.showError("LoadFeed", throwable.getMessage());
        }));
    }
}
