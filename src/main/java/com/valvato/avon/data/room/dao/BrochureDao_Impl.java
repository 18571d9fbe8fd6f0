/*
 * Implements BrochureDao against a RoomDatabase. Writes go through a reusable insertion adapter
 * and a shared delete statement, each wrapped in beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception rolls the change back. Reads wrap a pooled RoomSQLiteQuery in
 * RxRoom.createFlowable, which re-runs the query whenever the BrochureEntity table is invalidated,
 * and map each cursor row through BrochureEntity's twelve-argument constructor. The insert column
 * list, the bind positions and the constructor arguments must stay in step when a field is added
 * or moved.
 */
package com.valvato.avon.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.valvato.avon.data.room.entities.BrochureEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BrochureDao_Impl extends BrochureDao {
  /**
   * All transactions below begin and end on this database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement for reuse across inserts.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBrochureEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBrochureList;

  public BrochureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrochureEntity = new EntityInsertionAdapter<BrochureEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that clashes on a unique or primary key and inserts the new
        // one, which makes insertOrUpdateBrochureList an upsert.
        return "INSERT OR REPLACE INTO `BrochureEntity`(`brochure_id`,`title`,`slug`,`image`,`url`,`excerpt`,`featured`,`status`,`publish_at`,`created_at`,`updated_at`,`is_active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrochureEntity value) {
        // Positions are 1-based and follow the INSERT column list. Every field is a String, and
        // bindString does not take null, so a null field is bound with bindNull; for example, a
        // brochure with no excerpt gets NULL at position 6.
        if (value.getBrochure_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBrochure_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExcerpt());
        }
        if (value.getFeatured() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatured());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getPublish_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublish_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdated_at());
        }
        if (value.getIs_active() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIs_active());
        }
      }
    };
    // Held so the DELETE statement can be reused; every acquire must be paired with a release.
    this.__preparedStmtOfDeleteBrochureList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BrochureEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateBrochureList(List<BrochureEntity> list) {
    // The whole list goes in one transaction: if any row throws, endTransaction runs without the
    // success mark and none of the batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrochureEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<BrochureEntity>> createBrochureList(List<BrochureEntity> list) {
    __db.beginTransaction();
    try {
      // The base method calls insertOrUpdateBrochureList, whose own transaction nests inside this
      // one. Only the insert is covered, since the returned Flowable queries later, on
      // subscription.
      Flowable<List<BrochureEntity>> _result = super.createBrochureList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBrochureList() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrochureList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrochureList.release(_stmt);
    }
  }

  @Override
  public Flowable<List<BrochureEntity>> getBrochureList() {
    final String _sql = "SELECT * FROM BrochureEntity ORDER BY created_at DESC";
    // A pooled query with zero arguments, kept for the life of the Flowable because every
    // invalidation re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells RxRoom which changes trigger a fresh query, so any insert,
    // replace or delete on BrochureEntity makes the Flowable emit the list again.
    return RxRoom.createFlowable(__db, new String[]{"BrochureEntity"}, new Callable<List<BrochureEntity>>() {
      @Override
      public List<BrochureEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name once per run, so the mapping does not depend on the
          // column order of SELECT *; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfBrochureId = _cursor.getColumnIndexOrThrow("brochure_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfExcerpt = _cursor.getColumnIndexOrThrow("excerpt");
          final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfPublishAt = _cursor.getColumnIndexOrThrow("publish_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<BrochureEntity> _result = new ArrayList<BrochureEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrochureEntity _item;
            final String _tmpBrochure_id;
            _tmpBrochure_id = _cursor.getString(_cursorIndexOfBrochureId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            final String _tmpFeatured;
            _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpPublish_at;
            _tmpPublish_at = _cursor.getString(_cursorIndexOfPublishAt);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpIs_active;
            _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
            // All twelve arguments are Strings, so only their order ties each one to the right
            // constructor parameter, and a swap would still compile.
            _item = new BrochureEntity(_tmpBrochure_id,_tmpTitle,_tmpSlug,_tmpImage,_tmpUrl,_tmpExcerpt,_tmpFeatured,_tmpStatus,_tmpPublish_at,_tmpCreated_at,_tmpUpdated_at,_tmpIs_active);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read does not leak the cursor.
          _cursor.close();
        }
      }

      // The query goes back to the pool only when this callable is garbage collected, since the
      // Flowable may run it again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<BrochureEntity> getBrochure(String brochure_id) {
    // LIKE rather than = means % and _ in brochure_id act as wildcards, and ASCII letters match
    // regardless of case.
    final String _sql = "SELECT * FROM BrochureEntity WHERE brochure_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; NULL LIKE anything is never true, so no row matches and the
    // callable returns null.
    if (brochure_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brochure_id);
    }
    return RxRoom.createFlowable(__db, new String[]{"BrochureEntity"}, new Callable<BrochureEntity>() {
      @Override
      public BrochureEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBrochureId = _cursor.getColumnIndexOrThrow("brochure_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfExcerpt = _cursor.getColumnIndexOrThrow("excerpt");
          final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfPublishAt = _cursor.getColumnIndexOrThrow("publish_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          final BrochureEntity _result;
          // Only the first row is read. If the pattern matches several brochures the rest are
          // ignored, and with no ORDER BY which one comes first is not fixed.
          if(_cursor.moveToFirst()) {
            final String _tmpBrochure_id;
            _tmpBrochure_id = _cursor.getString(_cursorIndexOfBrochureId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            final String _tmpFeatured;
            _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpPublish_at;
            _tmpPublish_at = _cursor.getString(_cursorIndexOfPublishAt);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpIs_active;
            _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
            _result = new BrochureEntity(_tmpBrochure_id,_tmpTitle,_tmpSlug,_tmpImage,_tmpUrl,_tmpExcerpt,_tmpFeatured,_tmpStatus,_tmpPublish_at,_tmpCreated_at,_tmpUpdated_at,_tmpIs_active);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooling rule as in the list query: released only on garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
