/*
 * Room data access for BrochureEntity rows: bulk upsert, delete all, and Flowable reads of the
 * whole table or of one row by id.
 */
package com.valvato.avon.data.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.valvato.avon.data.room.entities.BrochureEntity;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class BrochureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdateBrochureList(List<BrochureEntity> list);

    /**
     * Runs the upsert in a transaction and returns the list Flowable, which queries only when
     * subscribed, so the read is not part of this transaction.
     */
    @Transaction
    public Flowable<List<BrochureEntity>> createBrochureList(List<BrochureEntity> list) {
        insertOrUpdateBrochureList(list);

        return getBrochureList();
    }

    @Query("DELETE FROM BrochureEntity")
    public abstract void deleteBrochureList();

    @Query("SELECT * FROM BrochureEntity ORDER BY created_at DESC")
    public abstract Flowable<List<BrochureEntity>> getBrochureList();

    /**
     * With LIKE, % and _ in the argument act as wildcards.
     */
    @Query("SELECT * FROM BrochureEntity WHERE brochure_id LIKE :brochure_id")
    public abstract Flowable<BrochureEntity> getBrochure(String brochure_id);
}
