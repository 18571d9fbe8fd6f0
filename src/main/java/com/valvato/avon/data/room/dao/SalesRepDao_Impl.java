/*
 * Stores and loads a single sales representative record in the Room-managed SQLite table
 * SalesRepresentativeEntity. The constructor builds two reusable pieces against the shared
 * RoomDatabase: an insert-or-replace adapter that binds all 25 entity fields, and a shared DELETE
 * statement. insertOrUpdateSalesRep and deleteSalesRep each run inside their own transaction.
 * getSalesRep reads only the first matching row back into a new entity through its setters. The
 * apps list goes through MessagingAppEntityConverter as a single string in both directions.
 */
package com.valvato.avon.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.valvato.avon.data.room.converter.MessagingAppEntityConverter;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;

/**
 * Unchecked warnings are suppressed because the insertion adapter field is declared with a raw
 * type, so passing an entity to its insert method is unchecked.
 */
@SuppressWarnings("unchecked")
public class SalesRepDao_Impl extends SalesRepDao {
  /**
   * Database that every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insertOrUpdateSalesRep call; it holds the SQL and the binding
   * order for one entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSalesRepresentativeEntity;

  /**
   * Shared statement that is acquired and released around each deleteSalesRep call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesRep;

  public SalesRepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesRepresentativeEntity = new EntityInsertionAdapter<SalesRepresentativeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a row id of 0 into NULL, so SQLite assigns a fresh key for the
        // integer primary key; any other value is stored as given and, with OR REPLACE, overwrites
        // the row that already has that key. The 25 placeholders must stay in the same order as
        // the column list, because bind fills them by position.
        return "INSERT OR REPLACE INTO `SalesRepresentativeEntity`(`salesRepRowId`,`salesRepId`,`fbId`,`accountNumber`,`firstName`,`lastName`,`nickname`,`email`,`address`,`mobile`,`city`,`province`,`birthdate`,`biography`,`messengerUrl`,`registrationChannel`,`isRegistered`,`encodedBy`,`rememberToken`,`createdAt`,`updatedAt`,`accessToken`,`token_Type`,`tokenExpiresAt`,`apps`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRepresentativeEntity value) {
        // The row id is a primitive int and is always bound, never NULL; a value of 0 is what the
        // nullif above turns into NULL, and a value of 42 replaces the existing row 42.
        stmt.bindLong(1, value.getSalesRepRowId());
        stmt.bindLong(2, value.getSalesRepId());
        // Each nullable String column gets the same pattern, bindNull when the getter returns null
        // and bindString otherwise, because bindString does not accept null.
        if (value.getFbId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFbId());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobile());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvince());
        }
        if (value.getBirthdate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBirthdate());
        }
        if (value.getBiography() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBiography());
        }
        if (value.getMessengerUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessengerUrl());
        }
        if (value.getRegistrationChannel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegistrationChannel());
        }
        // isRegistered is a primitive int, so it needs no null check and is widened to long.
        stmt.bindLong(17, value.getIsRegistered());
        if (value.getEncodedBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEncodedBy());
        }
        if (value.getRememberToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRememberToken());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdatedAt());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAccessToken());
        }
        if (value.getToken_Type() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getToken_Type());
        }
        if (value.getTokenExpiresAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTokenExpiresAt());
        }
        final String _tmp;
        // The apps list is flattened to one string column by the converter; getApps returns a
        // fresh list built from the stored field on every call.
        _tmp = MessagingAppEntityConverter.toString(value.getApps());
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp);
        }
      }
    };
    // The query text has no WHERE clause, so executing it removes every row in the table, not just
    // one sales rep.
    this.__preparedStmtOfDeleteSalesRep = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SalesRepresentativeEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateSalesRep(final SalesRepresentativeEntity salesRep) {
    // The insert runs inside a transaction; if insert throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesRepresentativeEntity.insert(salesRep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSalesRep() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesRep.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalesRep.release(_stmt);
    }
  }

  @Override
  public SalesRepresentativeEntity getSalesRep(final int salesRepId) {
    // The integer id is bound to the LIKE operand and compared against the salesRepId column.
    final String _sql = "SELECT * FROM SalesRepresentativeEntity WHERE salesRepId LIKE ?";
    // The second argument is the number of bind parameters in the SQL, one here for salesRepId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, salesRepId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, instead of returning -1.
      final int _cursorIndexOfSalesRepRowId = _cursor.getColumnIndexOrThrow("salesRepRowId");
      final int _cursorIndexOfSalesRepId = _cursor.getColumnIndexOrThrow("salesRepId");
      final int _cursorIndexOfFbId = _cursor.getColumnIndexOrThrow("fbId");
      final int _cursorIndexOfAccountNumber = _cursor.getColumnIndexOrThrow("accountNumber");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfBiography = _cursor.getColumnIndexOrThrow("biography");
      final int _cursorIndexOfMessengerUrl = _cursor.getColumnIndexOrThrow("messengerUrl");
      final int _cursorIndexOfRegistrationChannel = _cursor.getColumnIndexOrThrow("registrationChannel");
      final int _cursorIndexOfIsRegistered = _cursor.getColumnIndexOrThrow("isRegistered");
      final int _cursorIndexOfEncodedBy = _cursor.getColumnIndexOrThrow("encodedBy");
      final int _cursorIndexOfRememberToken = _cursor.getColumnIndexOrThrow("rememberToken");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfAccessToken = _cursor.getColumnIndexOrThrow("accessToken");
      final int _cursorIndexOfToken_Type = _cursor.getColumnIndexOrThrow("token_Type");
      final int _cursorIndexOfTokenExpiresAt = _cursor.getColumnIndexOrThrow("tokenExpiresAt");
      final int _cursorIndexOfApps = _cursor.getColumnIndexOrThrow("apps");
      final SalesRepresentativeEntity _result;
      // Only the first row of the cursor is read; any further matches are ignored, and an empty
      // result returns null to the caller.
      if(_cursor.moveToFirst()) {
        _result = new SalesRepresentativeEntity();
        // The entity is filled field by field through setters after the no-arg constructor, the
        // reverse of the positional binding in the insertion adapter.
        _result.setSalesRepRowId(_cursor.getInt(_cursorIndexOfSalesRepRowId));
        _result.setSalesRepId(_cursor.getInt(_cursorIndexOfSalesRepId));
        _result.setFbId(_cursor.getString(_cursorIndexOfFbId));
        _result.setAccountNumber(_cursor.getString(_cursorIndexOfAccountNumber));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _result.setBirthdate(_cursor.getString(_cursorIndexOfBirthdate));
        _result.setBiography(_cursor.getString(_cursorIndexOfBiography));
        _result.setMessengerUrl(_cursor.getString(_cursorIndexOfMessengerUrl));
        _result.setRegistrationChannel(_cursor.getString(_cursorIndexOfRegistrationChannel));
        _result.setIsRegistered(_cursor.getInt(_cursorIndexOfIsRegistered));
        _result.setEncodedBy(_cursor.getString(_cursorIndexOfEncodedBy));
        _result.setRememberToken(_cursor.getString(_cursorIndexOfRememberToken));
        _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        _result.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
        _result.setToken_Type(_cursor.getString(_cursorIndexOfToken_Type));
        _result.setTokenExpiresAt(_cursor.getString(_cursorIndexOfTokenExpiresAt));
        // The stored apps string is converted back into a list of MessagingAppEntity by the same
        // converter that wrote it.
        _result.setApps(MessagingAppEntityConverter.fromString(_cursor.getString(_cursorIndexOfApps)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query statement released in finally, so both happen on
      // the null path and when a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
