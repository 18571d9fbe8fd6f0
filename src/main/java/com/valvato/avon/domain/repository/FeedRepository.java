/*
 * Serves feed items to the feed use case from the Room and REST data sources held by
 * BaseRepository. Room inserts and reads are filtered so that only feeds whose active flag is "1"
 * are emitted. The paged server read turns each Feed into a FeedEntity but neither filters nor
 * stores the result. Each Flowable returned is composed with applySchedulers(), and
 * deleteFeedList() returns nothing to observe.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.model.Feed;
import com.valvato.avon.data.rest.model.FeedPaginated;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.valvato.avon.domain.use_case.FeedUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedRepository extends BaseRepository implements FeedUseCase {

    @Inject
    public FeedRepository(RoomDataSource roomDataSource, RestDataSource restDataSource) {
        super(roomDataSource, restDataSource);
    }

    @Override
    public Flowable<List<FeedEntity>> createFeedList(List<FeedEntity> updateList) {
        // The filter runs on the list Room emits after inserting, not on updateList, so the result
        // can be shorter than the input.
        return getRoomDataSource().createFeedList(updateList).map(new Function<List<FeedEntity>, List<FeedEntity>>() {
            @Override
            public List<FeedEntity> apply(List<FeedEntity> feedEntities) throws Exception {
                List<FeedEntity> items = new ArrayList<>();
                for (FeedEntity feedEntity : feedEntities) {
                    // Keeps only entities whose getIs_active() is exactly "1", in their original
                    // order; with flags ["0","1"] a single item is returned.
                    if (feedEntity.getIs_active().equals("1")) items.add(feedEntity);
                }
                return items;
            }
        }).compose(applySchedulers());
    }

    @Override
    public Flowable<FeedEntity> readFeed(String feedId) {
        return getRoomDataSource().readFeed(feedId).compose(applySchedulers());
    }

    @Override
    public Flowable<List<FeedEntity>> readFeedList() {
        return getRoomDataSource().readFeedList().map(new Function<List<FeedEntity>, List<FeedEntity>>() {
            @Override
            public List<FeedEntity> apply(List<FeedEntity> feedEntities) throws Exception {
                List<FeedEntity> items = new ArrayList<>();
                for (FeedEntity feedEntity : feedEntities) {
                    // Same active-flag rule as createFeedList, applied to each list Room emits.
                    if (feedEntity.getIs_active().equals("1")) items.add(feedEntity);
                }
                return items;
            }
        }).compose(applySchedulers());
    }

    @Override
    public void deleteFeedList() {
        // Calls the Room delete with no Flowable and no applySchedulers(), so callers are not told
        // when it finishes.
        getRoomDataSource().deleteFeedList();
    }

    /**
     * Server fetch for one page; the result is not persisted here.
     */
    public Flowable<List<FeedEntity>> readFeedList(String lastDateSync, int offset, int limit) {
        return getRestDataSource().getFeedList(lastDateSync, offset, limit)
                .map(new Function<ResponseWrapper<FeedPaginated>, List<FeedEntity>>() {
                    @Override
                    public List<FeedEntity> apply(ResponseWrapper<FeedPaginated> wrapper) throws Exception {
                        List<FeedEntity> feedEntities = new ArrayList<>();
                        // A null payload or null feed list gives an empty list rather than an
                        // error, and inactive feeds are kept on this path.
                        if (wrapper.getData() != null && wrapper.getData().getFeedList() != null)
                            for (Feed feed : wrapper.getData().getFeedList())
                                feedEntities.add(new FeedEntity(feed));
                        return feedEntities;
                    }
                }).compose(applySchedulers());
    }

}
