/*
 * Room data access for FeedEntity rows: a bulk upsert that replaces on conflict, a delete of all
 * rows, and Flowable reads of the whole table sorted descending by created_at or of one feed
 * matched by id.
 */
package com.valvato.avon.data.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.valvato.avon.data.room.entities.FeedEntity;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class FeedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdateFeedList(List<FeedEntity> list);

    /**
     * Upserts the list in one transaction and returns the list Flowable, whose query runs only
     * once it is subscribed.
     */
    @Transaction
    public Flowable<List<FeedEntity>> createFeedList(List<FeedEntity> list) {
        insertOrUpdateFeedList(list);

        return getFeedList();
    }

    @Query("DELETE FROM FeedEntity")
    public abstract void deleteFeedList();

    @Query("SELECT * FROM FeedEntity ORDER BY created_at DESC")
    public abstract Flowable<List<FeedEntity>> getFeedList();

    /**
     * With LIKE, % and _ in feed_id act as wildcards.
     */
    @Query("SELECT * FROM FeedEntity WHERE feed_id LIKE :feed_id")
    public abstract Flowable<FeedEntity> getFeed(String feed_id);
}
