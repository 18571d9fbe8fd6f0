/*
 * Mirrors the brochure contract for feed entries, with list loading and creation on both sides.
 * The Presenter also has an overload that pages from a last sync time by offset and limit.
 */
package com.valvato.avon.ui.views;

import com.valvato.avon.data.room.entities.FeedEntity;

import java.util.List;

public interface FeedContract {

    interface View extends LoadingView {

        void showFeedList(List<FeedEntity> list);

        void createFeedList(List<FeedEntity> list);

        void loadFeedList();
    }

    interface Presenter {

        void loadFeedList();

        void createFeedList(List<FeedEntity> list);

        void loadFeedList(String lastDateSync, int offset, int limit);
    }
}
