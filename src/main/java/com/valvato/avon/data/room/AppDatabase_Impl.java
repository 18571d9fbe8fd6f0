/*
 * Defines the SQLite schema for five entity tables plus room_master_table, and hands out the data
 * access objects that work on them. createOpenHelper wires a RoomOpenHelper delegate whose methods
 * create, drop and check the tables. Because of that, the CREATE statements, the expected
 * TableInfo in validateMigration, and the table names in createInvalidationTracker, dropAllTables
 * and clearAllTables must all describe the same tables and columns. When the database opens,
 * onOpen stores the handle and starts change tracking before user callbacks run. Each DAO is built
 * lazily, once per database instance, and kept in a volatile field.
 */
package com.valvato.avon.data.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.valvato.avon.data.room.dao.BrochureDao;
import com.valvato.avon.data.room.dao.BrochureDao_Impl;
import com.valvato.avon.data.room.dao.FeedDao;
import com.valvato.avon.data.room.dao.FeedDao_Impl;
import com.valvato.avon.data.room.dao.LeadDao;
import com.valvato.avon.data.room.dao.LeadDao_Impl;
import com.valvato.avon.data.room.dao.SalesRepDao;
import com.valvato.avon.data.room.dao.SalesRepDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, filled on first call to feedDao. It is volatile so that a thread reading it
  // outside the lock sees either null or a fully constructed object, never a half-built one.
  private volatile FeedDao _feedDao;

  // Same lazy, lock-guarded caching as _feedDao, filled by brochureDao.
  private volatile BrochureDao _brochureDao;

  // Same lazy, lock-guarded caching as _feedDao, filled by leadDao.
  private volatile LeadDao _leadDao;

  // Same lazy, lock-guarded caching as _feedDao, filled by salesRepDao.
  private volatile SalesRepDao _salesRepDao;

  // Builds the helper that opens the database file named in configuration. RoomOpenHelper calls
  // createAllTables and then onCreate for a new file. On an upgrade it runs the configured
  // migrations and then validateMigration, and on every open it checks the stored identity hash
  // before calling onOpen.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. Of the two strings passed after it, the first is the
    // expected identity hash and must equal the value createAllTables writes into
    // room_master_table. RoomOpenHelper also accepts the second as a legacy hash when checking an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // FeedEntity, BrochureEntity and LeadEntity key on a TEXT id declared NOT NULL, so
        // inserting a row without an id fails. The two sales-rep tables instead use an INTEGER
        // AUTOINCREMENT row id that SQLite assigns. A column change here needs the matching
        // TableInfo.Column in validateMigration changed as well, or the check after a migration
        // throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedEntity` (`feed_id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `slug` TEXT, `image` TEXT, `thumbnail` TEXT, `excerpt` TEXT, `content` TEXT, `featured` TEXT, `status` TEXT, `publish_at` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_active` TEXT, PRIMARY KEY(`feed_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrochureEntity` (`brochure_id` TEXT NOT NULL, `title` TEXT, `slug` TEXT, `image` TEXT, `url` TEXT, `excerpt` TEXT, `featured` TEXT, `status` TEXT, `publish_at` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_active` TEXT, PRIMARY KEY(`brochure_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeadEntity` (`lead_id` TEXT NOT NULL, `account_number` TEXT, `type` TEXT, `full_name` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `nickname` TEXT, `email` TEXT, `address` TEXT, `mobile` TEXT, `city` TEXT, `province` TEXT, `notes` TEXT, `message_url` TEXT, `registration_channel` TEXT, `isRegistered` TEXT, `encoded_by` TEXT, `created_at` TEXT, `updated_at` TEXT, `apps` TEXT, PRIMARY KEY(`lead_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesRepEntity` (`sales_rep_row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sales_rep_id` TEXT, `fb_id` TEXT, `account_number` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `mobile` TEXT, `password` TEXT, `registration_channel` TEXT, `isRegistered` TEXT, `encode_by` TEXT, `remember_token` TEXT, `created_at` TEXT, `updated_at` TEXT)");
        // Here salesRepId and isRegistered are INTEGER NOT NULL, while the TEXT isRegistered
        // columns of LeadEntity and SalesRepEntity may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesRepresentativeEntity` (`salesRepRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `salesRepId` INTEGER NOT NULL, `fbId` TEXT, `accountNumber` TEXT, `firstName` TEXT, `lastName` TEXT, `nickname` TEXT, `email` TEXT, `address` TEXT, `mobile` TEXT, `city` TEXT, `province` TEXT, `birthdate` TEXT, `biography` TEXT, `messengerUrl` TEXT, `registrationChannel` TEXT, `isRegistered` INTEGER NOT NULL, `encodedBy` TEXT, `rememberToken` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `accessToken` TEXT, `token_Type` TEXT, `tokenExpiresAt` TEXT, `apps` TEXT)");
        // room_master_table holds the identity hash that is compared on every later open. INSERT
        // OR REPLACE at a fixed id keeps exactly one row, so running createAllTables again after
        // dropAllTables overwrites the hash rather than adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5d5af58f1bd64ac05cfd165a3f66bd75\")");
      }

      // Drops only the five entity tables, leaving room_master_table in place. Its single row is
      // then replaced when createAllTables runs again, which is the order RoomOpenHelper uses when
      // it rebuilds the database instead of migrating.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FeedEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BrochureEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LeadEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesRepEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesRepresentativeEntity`");
      }

      // Runs once, right after createAllTables on a brand-new file. It passes the database to each
      // callback registered on the database builder, in registration order; mCallbacks is null
      // when none were registered, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the identity check. mDatabase must be assigned first, because
      // internalInitInvalidationTracker prepares change tracking on this same connection. User
      // callbacks come last so that anything they do already sees a usable database with tracking
      // in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have been applied. For each table it builds the expected TableInfo,
      // reads the live one with TableInfo.read, and throws IllegalStateException, printing both,
      // on any difference, so a bad migration fails at open instead of corrupting later queries.
      // In each TableInfo.Column, the boolean is NOT NULL and the last number is the column's
      // position in the primary key, 0 meaning none. For example, feed_id is ("TEXT", true, 1) and
      // type is ("TEXT", false, 0).
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity is the table's column count: 14 here, and likewise 12, 21, 15 and
        // 25 for the tables below.
        final HashMap<String, TableInfo.Column> _columnsFeedEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsFeedEntity.put("feed_id", new TableInfo.Column("feed_id", "TEXT", true, 1));
        _columnsFeedEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsFeedEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFeedEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsFeedEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsFeedEntity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsFeedEntity.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0));
        _columnsFeedEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsFeedEntity.put("featured", new TableInfo.Column("featured", "TEXT", false, 0));
        _columnsFeedEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsFeedEntity.put("publish_at", new TableInfo.Column("publish_at", "TEXT", false, 0));
        _columnsFeedEntity.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsFeedEntity.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        _columnsFeedEntity.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0));
        // Foreign key and index sets are empty because none of the CREATE statements declare any.
        // Adding an index to a table means adding it both there and here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedEntity = new TableInfo("FeedEntity", _columnsFeedEntity, _foreignKeysFeedEntity, _indicesFeedEntity);
        final TableInfo _existingFeedEntity = TableInfo.read(_db, "FeedEntity");
        // A migrated table that gains, loses or changes any column, its type, nullability or
        // primary-key position fails this comparison.
        if (! _infoFeedEntity.equals(_existingFeedEntity)) {
          throw new IllegalStateException("Migration didn't properly handle FeedEntity(com.valvato.avon.data.room.entities.FeedEntity).\n"
                  + " Expected:\n" + _infoFeedEntity + "\n"
                  + " Found:\n" + _existingFeedEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBrochureEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsBrochureEntity.put("brochure_id", new TableInfo.Column("brochure_id", "TEXT", true, 1));
        _columnsBrochureEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBrochureEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsBrochureEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsBrochureEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsBrochureEntity.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0));
        _columnsBrochureEntity.put("featured", new TableInfo.Column("featured", "TEXT", false, 0));
        _columnsBrochureEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsBrochureEntity.put("publish_at", new TableInfo.Column("publish_at", "TEXT", false, 0));
        _columnsBrochureEntity.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsBrochureEntity.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        _columnsBrochureEntity.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrochureEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrochureEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrochureEntity = new TableInfo("BrochureEntity", _columnsBrochureEntity, _foreignKeysBrochureEntity, _indicesBrochureEntity);
        final TableInfo _existingBrochureEntity = TableInfo.read(_db, "BrochureEntity");
        if (! _infoBrochureEntity.equals(_existingBrochureEntity)) {
          throw new IllegalStateException("Migration didn't properly handle BrochureEntity(com.valvato.avon.data.room.entities.BrochureEntity).\n"
                  + " Expected:\n" + _infoBrochureEntity + "\n"
                  + " Found:\n" + _existingBrochureEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLeadEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsLeadEntity.put("lead_id", new TableInfo.Column("lead_id", "TEXT", true, 1));
        _columnsLeadEntity.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0));
        _columnsLeadEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsLeadEntity.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsLeadEntity.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsLeadEntity.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0));
        _columnsLeadEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsLeadEntity.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsLeadEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsLeadEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsLeadEntity.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsLeadEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsLeadEntity.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsLeadEntity.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsLeadEntity.put("message_url", new TableInfo.Column("message_url", "TEXT", false, 0));
        _columnsLeadEntity.put("registration_channel", new TableInfo.Column("registration_channel", "TEXT", false, 0));
        _columnsLeadEntity.put("isRegistered", new TableInfo.Column("isRegistered", "TEXT", false, 0));
        _columnsLeadEntity.put("encoded_by", new TableInfo.Column("encoded_by", "TEXT", false, 0));
        _columnsLeadEntity.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsLeadEntity.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        _columnsLeadEntity.put("apps", new TableInfo.Column("apps", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadEntity = new TableInfo("LeadEntity", _columnsLeadEntity, _foreignKeysLeadEntity, _indicesLeadEntity);
        final TableInfo _existingLeadEntity = TableInfo.read(_db, "LeadEntity");
        if (! _infoLeadEntity.equals(_existingLeadEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LeadEntity(com.valvato.avon.data.room.entities.LeadEntity).\n"
                  + " Expected:\n" + _infoLeadEntity + "\n"
                  + " Found:\n" + _existingLeadEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSalesRepEntity = new HashMap<String, TableInfo.Column>(15);
        // The autoincrement row id is expected as INTEGER, NOT NULL, primary key position 1,
        // matching its CREATE statement even though NOT NULL follows AUTOINCREMENT there.
        _columnsSalesRepEntity.put("sales_rep_row_id", new TableInfo.Column("sales_rep_row_id", "INTEGER", true, 1));
        _columnsSalesRepEntity.put("sales_rep_id", new TableInfo.Column("sales_rep_id", "TEXT", false, 0));
        _columnsSalesRepEntity.put("fb_id", new TableInfo.Column("fb_id", "TEXT", false, 0));
        _columnsSalesRepEntity.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0));
        _columnsSalesRepEntity.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsSalesRepEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsSalesRepEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsSalesRepEntity.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsSalesRepEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsSalesRepEntity.put("registration_channel", new TableInfo.Column("registration_channel", "TEXT", false, 0));
        _columnsSalesRepEntity.put("isRegistered", new TableInfo.Column("isRegistered", "TEXT", false, 0));
        _columnsSalesRepEntity.put("encode_by", new TableInfo.Column("encode_by", "TEXT", false, 0));
        _columnsSalesRepEntity.put("remember_token", new TableInfo.Column("remember_token", "TEXT", false, 0));
        _columnsSalesRepEntity.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsSalesRepEntity.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesRepEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesRepEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesRepEntity = new TableInfo("SalesRepEntity", _columnsSalesRepEntity, _foreignKeysSalesRepEntity, _indicesSalesRepEntity);
        final TableInfo _existingSalesRepEntity = TableInfo.read(_db, "SalesRepEntity");
        if (! _infoSalesRepEntity.equals(_existingSalesRepEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SalesRepEntity(com.valvato.avon.data.room.entities.SalesRepEntity).\n"
                  + " Expected:\n" + _infoSalesRepEntity + "\n"
                  + " Found:\n" + _existingSalesRepEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSalesRepresentativeEntity = new HashMap<String, TableInfo.Column>(25);
        _columnsSalesRepresentativeEntity.put("salesRepRowId", new TableInfo.Column("salesRepRowId", "INTEGER", true, 1));
        // salesRepId is NOT NULL with position 0, so it is required but not part of the key. A
        // migration creating this table must keep that constraint, and the same for isRegistered,
        // or the equality check below fails.
        _columnsSalesRepresentativeEntity.put("salesRepId", new TableInfo.Column("salesRepId", "INTEGER", true, 0));
        _columnsSalesRepresentativeEntity.put("fbId", new TableInfo.Column("fbId", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("biography", new TableInfo.Column("biography", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("messengerUrl", new TableInfo.Column("messengerUrl", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("registrationChannel", new TableInfo.Column("registrationChannel", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0));
        _columnsSalesRepresentativeEntity.put("encodedBy", new TableInfo.Column("encodedBy", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("rememberToken", new TableInfo.Column("rememberToken", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("token_Type", new TableInfo.Column("token_Type", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("tokenExpiresAt", new TableInfo.Column("tokenExpiresAt", "TEXT", false, 0));
        _columnsSalesRepresentativeEntity.put("apps", new TableInfo.Column("apps", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesRepresentativeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesRepresentativeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesRepresentativeEntity = new TableInfo("SalesRepresentativeEntity", _columnsSalesRepresentativeEntity, _foreignKeysSalesRepresentativeEntity, _indicesSalesRepresentativeEntity);
        final TableInfo _existingSalesRepresentativeEntity = TableInfo.read(_db, "SalesRepresentativeEntity");
        if (! _infoSalesRepresentativeEntity.equals(_existingSalesRepresentativeEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SalesRepresentativeEntity(com.valvato.avon.data.room.entities.SalesRepresentativeEntity).\n"
                  + " Expected:\n" + _infoSalesRepresentativeEntity + "\n"
                  + " Found:\n" + _existingSalesRepresentativeEntity);
        }
      }
    }, "5d5af58f1bd64ac05cfd165a3f66bd75", "c12475f43c090e4e185136c7ad036750");
    // The helper gets the configured file name and factory, and uses the RoomOpenHelper as its
    // callback so that create, upgrade and open events reach the delegate above. A null
    // configuration.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names every table that change observers may watch. An observer asking for a table not listed
  // here is rejected, so each new entity table has to be added to this list as well.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "FeedEntity","BrochureEntity","LeadEntity","SalesRepEntity","SalesRepresentativeEntity");
  }

  // Empties all five tables in one transaction, so a failure part-way rolls every DELETE back.
  // assertNotMainThread throws when called on the main thread, unless main-thread queries were
  // allowed on the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FeedEntity`");
      _db.execSQL("DELETE FROM `BrochureEntity`");
      _db.execSQL("DELETE FROM `LeadEntity`");
      _db.execSQL("DELETE FROM `SalesRepEntity`");
      _db.execSQL("DELETE FROM `SalesRepresentativeEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a DELETE throws. endTransaction commits only if
      // setTransactionSuccessful was reached, and otherwise rolls back. The checkpoint then copies
      // the write-ahead log back into the main file; its cursor is closed right away because only
      // the side effect matters.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction only closed the inner level, so the vacuum is skipped. Otherwise it
      // rebuilds the file to give back the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves every call after the first. The second null
  // check inside synchronized(this) stops two threads that both saw null from each building a
  // BrochureDao_Impl, so all callers share one instance.
  @Override
  public BrochureDao brochureDao() {
    if (_brochureDao != null) {
      return _brochureDao;
    } else {
      synchronized(this) {
        if(_brochureDao == null) {
          _brochureDao = new BrochureDao_Impl(this);
        }
        return _brochureDao;
      }
    }
  }

  // Same single-instance lazy creation as brochureDao, for FeedDao_Impl.
  @Override
  public FeedDao feedDao() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new FeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }

  // Same single-instance lazy creation as brochureDao, for LeadDao_Impl.
  @Override
  public LeadDao leadDao() {
    if (_leadDao != null) {
      return _leadDao;
    } else {
      synchronized(this) {
        if(_leadDao == null) {
          _leadDao = new LeadDao_Impl(this);
        }
        return _leadDao;
      }
    }
  }

  // Same single-instance lazy creation as brochureDao, for SalesRepDao_Impl.
  @Override
  public SalesRepDao salesRepDao() {
    if (_salesRepDao != null) {
      return _salesRepDao;
    } else {
      synchronized(this) {
        if(_salesRepDao == null) {
          _salesRepDao = new SalesRepDao_Impl(this);
        }
        return _salesRepDao;
      }
    }
  }
}
