/*
 * Lets a Presenter fetch one feed entry by its string id and pass it to the View.
 */
package com.valvato.avon.ui.views;

import com.valvato.avon.data.room.entities.FeedEntity;

public interface FeedDetailContract {

    interface View extends LoadingView {

        void showFeed(FeedEntity feed);
    }

    interface Presenter {

        void loadFeed(String id);
    }
}
