/*
 * Declares the LeadEntity table operations for Room, which supplies the bodies of the abstract
 * methods. createLeadList swaps out the whole table by deleting, inserting the new list, then
 * returning the live list query, all under one transaction.
 */
package com.valvato.avon.data.room.dao;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.valvato.avon.data.room.entities.LeadEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Data Access Object for LeadEntity table.
 */
@Dao
public abstract class LeadDao {

    @Query("DELETE FROM LeadEntity")
    public abstract void deleteLeadList();

    @Insert(onConflict = REPLACE)
    public abstract void insertOrUpdateLead(LeadEntity lead);

    @Insert(onConflict = REPLACE)
    public abstract void insertOrUpdateLeadList(List<LeadEntity> leads);

    /**
     * LIKE makes the match ignore ASCII case and lets % or _ in the id act as wildcards.
     */
    @Query("SELECT * FROM LeadEntity WHERE lead_id LIKE :lead_id")
    public abstract Flowable<LeadEntity> getLead(String lead_id);

    @Query("SELECT * FROM LeadEntity ORDER BY created_at DESC")
    public abstract Flowable<List<LeadEntity>> getLeadList();

    @Transaction
    public Flowable<List<LeadEntity>> createLeadList(List<LeadEntity> leads) {
        // Clearing first drops leads missing from the new list, which the REPLACE insert alone
        // would keep.
        deleteLeadList();
        insertOrUpdateLeadList(leads);
        return getLeadList();
    }

    @Query("DELETE FROM LeadEntity where lead_id LIKE :lead_id")
    public abstract void deleteLead(String lead_id);

    /**
     * Matches any full_name containing the keyword; GROUP BY lead_id keeps one row per lead.
     */
    @Query("SELECT * FROM LeadEntity WHERE (full_name LIKE '%' || :keyword || '%') GROUP BY lead_id ORDER BY created_at DESC")
    public abstract Flowable<List<LeadEntity>> searchLeadList(String keyword);

}
