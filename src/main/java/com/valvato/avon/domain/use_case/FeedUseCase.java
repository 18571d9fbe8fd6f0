/*
 * Declares feed storage operations: read the list or one feed by id, store a list, and clear all
 * feeds.
 */
package com.valvato.avon.domain.use_case;

import com.valvato.avon.data.room.entities.FeedEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface FeedUseCase {

    Flowable<List<FeedEntity>> readFeedList();

    Flowable<FeedEntity> readFeed(String feedId);

    Flowable<List<FeedEntity>> createFeedList(List<FeedEntity> feedList);

    void deleteFeedList();
}
