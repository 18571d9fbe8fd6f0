/*
 * Drives a two-stage feed list load for the bound view. The paged loadFeedList fetches a page and,
 * depending on whether it came back empty, hands control to the view's loadFeedList() or
 * createFeedList(...). The presenter's createFeedList stores entities through the repository and
 * its no-argument loadFeedList reads the full list; each ends by hiding loading and showing the
 * list. Every failure hides loading and shows the error status and message.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.valvato.avon.domain.repository.FeedRepository;
import com.valvato.avon.ui.views.FeedContract;

import java.util.List;

import javax.inject.Inject;

public class FeedPresenter extends BasePresenter<FeedContract.View>
        implements FeedContract.Presenter {
    private FeedRepository feedRepository;

    @Inject
    public FeedPresenter(FeedRepository feedRepository) {
        this.feedRepository = feedRepository;
    }

    @Override
    public void loadFeedList(String lastDateSync, int offset, int limit) {
        view.showLoading();

        unsubscribeOnUnbindView(feedRepository.readFeedList(lastDateSync, offset, limit)
                .subscribe(feedEntities -> {
                    // For example, a request with offset 40 that returns zero items sends the view
                    // to loadFeedList(); any non-empty page goes to createFeedList instead.
                    if (feedEntities.size() == 0) {
                        FeedPresenter.this.view.loadFeedList();
                    } else {
                        FeedPresenter.this.view.createFeedList(feedEntities);
                    }
                }, throwable -> {

                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    // getErrorResponse turns the throwable into an ErrorResponse whose numeric
                    // status is sent to the view as a string title.
                    view.showError(String.valueOf(errorResponse.getStatus()), errorResponse.getMessage());
                }));
    }

    @Override
    public void loadFeedList() {
        // This call shows loading itself, so reaching it after the paged call shows loading a
        // second time before hiding it.
        view.showLoading();
        unsubscribeOnUnbindView(feedRepository.readFeedList()
                .subscribe(feedEntities -> {
                    view.hideLoading();
                    view.showFeedList(feedEntities);
                }, throwable -> {

                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    view.showError(String.valueOf(errorResponse.getStatus()), errorResponse.getMessage());
                }));
    }

    @Override
    public void createFeedList(List<FeedEntity> feedEntities) {
        // No showLoading here; this handler hides whatever loading state is current.
        unsubscribeOnUnbindView(feedRepository.createFeedList(feedEntities)
                .subscribe(feedEntities1 -> {
                    view.hideLoading();
                    view.showFeedList(feedEntities1);
                }, throwable -> {

                    view.hideLoading();

                    ErrorResponse errorResponse = getErrorResponse(throwable);
                    view.showError(String.valueOf(errorResponse.getStatus()), errorResponse.getMessage());
                }));
    }
}
