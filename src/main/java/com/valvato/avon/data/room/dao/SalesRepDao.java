/*
 * Declares Room operations on SalesRepresentativeEntity: a lookup by id, an insert that replaces
 * on conflict, and a delete of all rows.
 */
package com.valvato.avon.data.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;

@Dao
public abstract class SalesRepDao {
  /**
   * The int is compared with LIKE and has no wildcards, so it matches an equal salesRepId, for
   * example 7.
   */
  @Query("SELECT * FROM SalesRepresentativeEntity WHERE salesRepId LIKE :sales_rep_id")
  public abstract SalesRepresentativeEntity getSalesRep(int sales_rep_id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insertOrUpdateSalesRep(SalesRepresentativeEntity salesRepresentativeEntity);

  /**
   * Removes every row.
   */
  @Query("DELETE FROM SalesRepresentativeEntity")
  public abstract void deleteSalesRep();
}
