/*
 * Stores and reads FeedEntity rows in a Room database, binding and reading every column as a
 * string. Writes go through the insertion adapter or the shared delete statement, each inside a
 * transaction that commits only if setTransactionSuccessful is reached before the finally block
 * ends it. Reads return RxJava Flowables built by RxRoom, which watch the FeedEntity table and
 * rerun their query after it changes, so subscribers get the current rows rather than a single
 * snapshot. The RoomDatabase given to the constructor backs every statement, transaction and query
 * here.
 */
package com.valvato.avon.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.valvato.avon.data.room.entities.FeedEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class FeedDao_Impl extends FeedDao {
  /**
   * Database that owns the transactions, compiled statements and queries used by every method in
   * this class.
   */
  private final RoomDatabase __db;

  /**
   * Builds and reuses the insert statement; the order of bind calls must match the column list in
   * its createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeedEntity;

  /**
   * Pooled delete statement; each acquire must be paired with a release or the pooled statement is
   * not returned for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedList;

  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedEntity = new EntityInsertionAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique constraint and
        // writes the new one in its place instead of failing.
        return "INSERT OR REPLACE INTO `FeedEntity`(`feed_id`,`type`,`title`,`slug`,`image`,`thumbnail`,`excerpt`,`content`,`featured`,`status`,`publish_at`,`created_at`,`updated_at`,`is_active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        // Placeholders are 1-based and follow the column list above, from feed_id at 1 to
        // is_active at 14; a null getter binds SQL NULL rather than passing null to bindString.
        if (value.getFeed_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeed_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcerpt());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        // featured is written as text like every other column, so any flag value it holds is
        // stored and read back as a string.
        if (value.getFeatured() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeatured());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getPublish_at() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublish_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdated_at());
        }
        // is_active is bound the same way as the other columns; a null value is stored as SQL NULL
        // and reads back as null.
        if (value.getIs_active() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIs_active());
        }
      }
    };
    this.__preparedStmtOfDeleteFeedList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row; on an empty table it simply deletes
        // nothing.
        final String _query = "DELETE FROM FeedEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateFeedList(final List<FeedEntity> feeds) {
    // The whole list is written in one transaction, so if any row fails, none of the list is kept;
    // an empty list commits without changes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedEntity.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<FeedEntity>> createFeedList(final List<FeedEntity> feeds) {
    // The superclass body runs inside this transaction so whatever it writes commits together; the
    // Flowable is handed back only after endTransaction has run.
    __db.beginTransaction();
    try {
      final Flowable<List<FeedEntity>> _result = super.createFeedList(feeds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFeedList() {
    // The statement is taken from the pool before the transaction and given back in finally after
    // endTransaction, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeedList.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FeedEntity>> getFeedList() {
    // created_at is stored as a string, so DESC sorts by text comparison; it matches time order
    // only if the stored timestamps sort that way as text.
    final String _sql = "SELECT * FROM FeedEntity ORDER BY created_at DESC";
    // No bind arguments. The query object stays with the Callable and is released in finalize, not
    // after one run, because the Flowable may rerun it after every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing FeedEntity as the observed table is what makes the Flowable emit a fresh list after
    // inserts or deletes on it.
    return RxRoom.createFlowable(__db, new String[]{"FeedEntity"}, new Callable<List<FeedEntity>>() {
      @Override
      public List<FeedEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per run, before iterating; a missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfFeedId = _cursor.getColumnIndexOrThrow("feed_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfExcerpt = _cursor.getColumnIndexOrThrow("excerpt");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfPublishAt = _cursor.getColumnIndexOrThrow("publish_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<FeedEntity> _result = new ArrayList<FeedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedEntity _item;
            final String _tmp_feed_id;
            _tmp_feed_id = _cursor.getString(_cursorIndexOfFeedId);
            final String _tmp_type;
            _tmp_type = _cursor.getString(_cursorIndexOfType);
            final String _tmp_title;
            _tmp_title = _cursor.getString(_cursorIndexOfTitle);
            final String _tmp_slug;
            _tmp_slug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmp_image;
            _tmp_image = _cursor.getString(_cursorIndexOfImage);
            final String _tmp_thumbnail;
            _tmp_thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmp_excerpt;
            _tmp_excerpt = _cursor.getString(_cursorIndexOfExcerpt);
            final String _tmp_content;
            _tmp_content = _cursor.getString(_cursorIndexOfContent);
            final String _tmp_featured;
            _tmp_featured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmp_status;
            _tmp_status = _cursor.getString(_cursorIndexOfStatus);
            final String _tmp_publish_at;
            _tmp_publish_at = _cursor.getString(_cursorIndexOfPublishAt);
            final String _tmp_created_at;
            _tmp_created_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmp_updated_at;
            _tmp_updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmp_is_active;
            _tmp_is_active = _cursor.getString(_cursorIndexOfIsActive);
            // Arguments are passed in the same column order as the insert statement and the index
            // lookups above.
            _item = new FeedEntity(_tmp_feed_id,_tmp_type,_tmp_title,_tmp_slug,_tmp_image,_tmp_thumbnail,_tmp_excerpt,_tmp_content,_tmp_featured,_tmp_status,_tmp_publish_at,_tmp_created_at,_tmp_updated_at,_tmp_is_active);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<FeedEntity> getFeed(final String feed_id) {
    // SQLite LIKE ignores ASCII case and treats % and _ in feed_id as wildcards, so several rows
    // can match; only the first is read below.
    final String _sql = "SELECT * FROM FeedEntity WHERE feed_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and LIKE NULL matches no row, so the callable then returns null.
    if (feed_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feed_id);
    }
    return RxRoom.createFlowable(__db, new String[]{"FeedEntity"}, new Callable<FeedEntity>() {
      @Override
      public FeedEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFeedId = _cursor.getColumnIndexOrThrow("feed_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfExcerpt = _cursor.getColumnIndexOrThrow("excerpt");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfPublishAt = _cursor.getColumnIndexOrThrow("publish_at");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          final FeedEntity _result;
          // Only the first matching row is read; if nothing matches, the callable returns null
          // instead of an entity.
          if(_cursor.moveToFirst()) {
            final String _tmp_feed_id;
            _tmp_feed_id = _cursor.getString(_cursorIndexOfFeedId);
            final String _tmp_type;
            _tmp_type = _cursor.getString(_cursorIndexOfType);
            final String _tmp_title;
            _tmp_title = _cursor.getString(_cursorIndexOfTitle);
            final String _tmp_slug;
            _tmp_slug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmp_image;
            _tmp_image = _cursor.getString(_cursorIndexOfImage);
            final String _tmp_thumbnail;
            _tmp_thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmp_excerpt;
            _tmp_excerpt = _cursor.getString(_cursorIndexOfExcerpt);
            final String _tmp_content;
            _tmp_content = _cursor.getString(_cursorIndexOfContent);
            final String _tmp_featured;
            _tmp_featured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmp_status;
            _tmp_status = _cursor.getString(_cursorIndexOfStatus);
            final String _tmp_publish_at;
            _tmp_publish_at = _cursor.getString(_cursorIndexOfPublishAt);
            final String _tmp_created_at;
            _tmp_created_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmp_updated_at;
            _tmp_updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmp_is_active;
            _tmp_is_active = _cursor.getString(_cursorIndexOfIsActive);
            _result = new FeedEntity(_tmp_feed_id,_tmp_type,_tmp_title,_tmp_slug,_tmp_image,_tmp_thumbnail,_tmp_excerpt,_tmp_content,_tmp_featured,_tmp_status,_tmp_publish_at,_tmp_created_at,_tmp_updated_at,_tmp_is_active);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released here, when the Callable is garbage-collected, since the
        // Flowable may need it for every rerun.
        _statement.release();
      }
    });
  }
}
