/*
 * Stores and reads LeadEntity rows in a Room database for the abstract LeadDao contract. Writes go
 * through one insertion adapter that binds 21 fields into an INSERT OR REPLACE, or through two
 * shared DELETE statements. Each write runs in its own transaction, which commits only if every
 * step before setTransactionSuccessful finishes. Reads return RxJava Flowables from RxRoom that
 * re-run their query whenever the LeadEntity table changes. Each cursor row becomes a LeadEntity
 * built from 20 string columns, plus an apps column that MessagingAppEntityConverter decodes. The
 * constructor builds the adapter and statements that the methods share, so it has to run before
 * any method is called.
 */
package com.valvato.avon.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.valvato.avon.data.room.converter.MessagingAppEntityConverter;
import com.valvato.avon.data.room.entities.LeadEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are silenced because the insertion adapter field is held as a raw type and is
 * then called with LeadEntity arguments.
 */
@SuppressWarnings("unchecked")
public class LeadDao_Impl extends LeadDao {
    /**
     * Every transaction, query and shared statement goes through this database. RxRoom also
     * receives it so it can watch for table changes.
     */
    private final RoomDatabase __db;
    /**
     * Both insert methods share this adapter. It owns the INSERT OR REPLACE statement and binds
     * one entity per execution.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLeadEntity;
    /**
     * A single DELETE-by-id statement is reused across deleteLead calls. Each use has to acquire
     * it before binding and release it afterwards, or later calls cannot reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLead;
    /**
     * A shared statement with no condition and no arguments, used only by deleteLeadList.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLeadList;
    /**
     * Only builds the objects the methods use; no SQL runs here.
     */
    public LeadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLeadEntity = new EntityInsertionAdapter<LeadEntity>(__db) {
            @Override
            public String createQuery() {
                // Because of OR REPLACE, a row that conflicts with an existing row on a unique or
                // primary key constraint replaces that row instead of failing, so writing the same
                // lead twice updates it. The 21 placeholders match bind positions 1 to 21 in this
                // column order. Adding a column means changing this list, the placeholder count,
                // bind, and all three cursor readers below.
                return "INSERT OR REPLACE INTO `LeadEntity`(`lead_id`,`account_number`,`type`,`full_name`,`first_name`,`middle_name`,`last_name`,`nickname`,`email`,`address`,`mobile`,`city`,`province`,`notes`,`message_url`,`registration_channel`,`isRegistered`,`encoded_by`,`created_at`,`updated_at`,`apps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LeadEntity value) {
                // Every string field follows this pattern: a null getter result binds SQL NULL and
                // anything else binds as text, so bindString is never called with null. Positions
                // are 1-based, and position 1 is lead_id.
                if (value.getLead_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLead_id());
                }
                if (value.getAccount_number() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccount_number());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }

                // Positions 4 to 8 hold the name parts. full_name is stored separately from first,
                // middle and last name, and searchLeadList matches only against full_name.
                if (value.getFull_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFull_name());
                }
                if (value.getFirst_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFirst_name());
                }
                if (value.getMiddle_name() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMiddle_name());
                }
                if (value.getLast_name() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLast_name());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNickname());
                }

                if (value.getEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmail());
                }

                if (value.getAddress() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAddress());
                }

                if (value.getMobile() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMobile());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCity());
                }
                if (value.getProvince() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProvince());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNotes());
                }
                if (value.getMessage_url() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMessage_url());
                }
                if (value.getRegistration_channel() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRegistration_channel());
                }
                // isRegistered has a String getter, so it is written as text rather than as a
                // number or boolean, and the readers get it back with getString.
                if (value.getIsRegistered() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getIsRegistered());
                }
                if (value.getEncoded_by() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getEncoded_by());
                }
                // created_at and updated_at are bound as strings. getLeadList and searchLeadList
                // sort on created_at, so their order depends on these stored values.
                if (value.getCreated_at() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUpdated_at());
                }
                // apps is the only field that is not a plain string. The converter turns it into
                // one string for column 21, and a null result stores NULL. The readers reverse
                // this with MessagingAppEntityConverter.fromString.
                String apps_json = MessagingAppEntityConverter.toString(value.getApps());
                if (apps_json == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, apps_json);
                }

            }
        };
        // The argument contains no added wildcard, so LIKE acts almost like equality. SQLite's
        // LIKE ignores case for ASCII letters and treats % and _ inside the id as wildcards, so
        // the id "ab" also deletes a row whose id is "AB".
        this.__preparedStmtOfDeleteLead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM LeadEntity where lead_id LIKE ?";
                return query;
            }
        };
        // Removes every LeadEntity row.
        this.__preparedStmtOfDeleteLeadList = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM LeadEntity";
                return query;
            }
        };

    }

    /**
     * The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row written so far, so the table never holds
     * part of the list. An empty list commits with no change.
     */
    @Override
    public void insertOrUpdateLeadList(List<LeadEntity> lead_list) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfLeadEntity.insert(lead_list);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and exception. It commits only when setTransactionSuccessful
            // was reached, and otherwise rolls back.
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern for one entity. Because of the replace behaviour, this works for
     * both new and existing leads.
     */
    @Override
    public void insertOrUpdateLead(LeadEntity leadEntity) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfLeadEntity.insert(leadEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps LeadDao's own createLeadList in a transaction. The finally block ends the transaction
     * before the Flowable reaches the caller. So the transaction covers only the database work
     * that super does before it returns; anything the Flowable does after a later subscribe runs
     * outside it.
     */
    @Override
    public Flowable<List<LeadEntity>> createLeadList(List<LeadEntity> leadList) {
        __db.beginTransaction();
        try {
            Flowable<List<LeadEntity>> __result = super.createLeadList(leadList);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteLead(String lead_id) {
        // The statement is acquired before the transaction starts and released only after
        // endTransaction in the finally block, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLead.acquire();
        __db.beginTransaction();
        try {
            // There is one placeholder. A null id binds NULL, and lead_id LIKE NULL is never true,
            // so a null id deletes nothing.
            int _argIndex = 1;
            if (lead_id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, lead_id);
            }
            // The count of affected rows is discarded, so deleting an id that does not exist is
            // not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteLead.release(_stmt);
        }
    }

    @Override
    public void deleteLeadList() {
        // Same acquire, transaction and release order as deleteLead, with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLeadList.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteLeadList.release(_stmt);
        }
    }

    /**
     * Returns every lead, newest first by created_at.
     */
    @Override
    public Flowable<List<LeadEntity>> getLeadList() {
        final String _sql = "SELECT * FROM LeadEntity ORDER BY created_at DESC";
        // The query takes 0 arguments. It comes from Room's query pool and stays held until
        // finalize below, because RxRoom re-runs call on every table change and needs the query
        // each time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom emits once on subscribe and again each time the LeadEntity table changes. The
        // table array has to list every table the SQL reads, or changes to a missing table will
        // not trigger a re-run.
        return RxRoom.createFlowable(__db, new String[]{"LeadEntity"}, new Callable<List<LeadEntity>>() {
            @Override
            public List<LeadEntity> call() throws Exception {
                // Each run opens a new cursor and closes it in finally, even if mapping a row
                // throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up once per run, not per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing, so that run fails instead of reading the wrong column.
                    final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
                    final int _cursorIndexOfAccountNumber = _cursor.getColumnIndexOrThrow("account_number");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
                    final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
                    final int _cursorIndexOfMiddleName = _cursor.getColumnIndexOrThrow("middle_name");
                    final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
                    final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
                    final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
                    final int _cursorIndexOfMessageUrl = _cursor.getColumnIndexOrThrow("message_url");
                    final int _cursorIndexOfRegistrationChannel = _cursor.getColumnIndexOrThrow("registration_channel");
                    final int _cursorIndexOfIsRegistered = _cursor.getColumnIndexOrThrow("isRegistered");
                    final int _cursorIndexOfEncodedBy = _cursor.getColumnIndexOrThrow("encoded_by");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
                    final int _cursorIndexOfApps = _cursor.getColumnIndexOrThrow("apps");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // not null.
                    final List<LeadEntity> _result = new ArrayList<LeadEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LeadEntity _item;
                        final String _tmpLead_id;
                        // getString returns null for NULL cells, so fields that bind stored as
                        // NULL come back as null.
                        _tmpLead_id = _cursor.getString(_cursorIndexOfLeadId);
                        final String _tmpAccount_number;
                        _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpFull_name;
                        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
                        final String _tmpFirst_name;
                        _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpMiddle_name;
                        _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
                        final String _tmpLast_name;
                        _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpNickname;
                        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpMobile;
                        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpProvince;
                        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                        final String _tmpNotes;
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        final String _tmpMessage_url;
                        _tmpMessage_url = _cursor.getString(_cursorIndexOfMessageUrl);
                        final String _tmpRegistration_channel;
                        _tmpRegistration_channel = _cursor.getString(_cursorIndexOfRegistrationChannel);
                        final String _tmpIsRegistered;
                        _tmpIsRegistered = _cursor.getString(_cursorIndexOfIsRegistered);
                        final String _tmpEncoded_by;
                        _tmpEncoded_by = _cursor.getString(_cursorIndexOfEncodedBy);
                        final String _tmpCreated_at;
                        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdated_at;
                        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        // The constructor takes the 20 string columns in the same order the insert
                        // binds them. apps is not a constructor argument and is set right after.
                        _item = new LeadEntity(_tmpLead_id,_tmpAccount_number,_tmpType,_tmpFull_name,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNickname,_tmpEmail,_tmpAddress,_tmpMobile,_tmpCity,_tmpProvince,_tmpNotes,_tmpMessage_url,_tmpRegistration_channel,_tmpIsRegistered,_tmpEncoded_by,_tmpCreated_at,_tmpUpdated_at);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfApps);
                        // Decodes the string written through MessagingAppEntityConverter.toString
                        // back into the entity's apps value.
                        _item.setApps(MessagingAppEntityConverter.fromString(_tmp));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query only when this Callable is garbage collected, which happens
            // after the Flowable and its subscribers drop it. Releasing it after the first call
            // would leave later re-runs without their statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the leads whose full_name contains the given text, newest first.
     */
    @Override
    public Flowable<List<LeadEntity>> searchLeadList(String query) {
        // Concatenating '%' on both sides matches the text anywhere in full_name. For example,
        // "ann" matches "Joanne" and, because LIKE ignores ASCII case, also "ANNA". An empty query
        // gives '%%', which matches every non-null full_name. A null query makes the whole pattern
        // NULL, which matches nothing. Rows with a NULL full_name never match. GROUP BY lead_id
        // folds rows that share a lead_id into one.
        final String _sql = "SELECT * FROM LeadEntity WHERE (full_name LIKE '%' || ? || '%') GROUP BY lead_id ORDER BY created_at DESC";
        // The single argument is bound before the Flowable is created, so every re-run searches
        // the same text. Searching for new text needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // Watches the same single table as getLeadList, so any change to LeadEntity re-runs the
        // search with the bound text.
        return RxRoom.createFlowable(__db, new String[]{"LeadEntity"}, new Callable<List<LeadEntity>>() {
            @Override
            public List<LeadEntity> call() throws Exception {
                // The cursor mapping below is the same as in getLeadList, including the separate
                // decoding of apps.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
                    final int _cursorIndexOfAccountNumber = _cursor.getColumnIndexOrThrow("account_number");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
                    final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
                    final int _cursorIndexOfMiddleName = _cursor.getColumnIndexOrThrow("middle_name");
                    final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
                    final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
                    final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
                    final int _cursorIndexOfMessageUrl = _cursor.getColumnIndexOrThrow("message_url");
                    final int _cursorIndexOfRegistrationChannel = _cursor.getColumnIndexOrThrow("registration_channel");
                    final int _cursorIndexOfIsRegistered = _cursor.getColumnIndexOrThrow("isRegistered");
                    final int _cursorIndexOfEncodedBy = _cursor.getColumnIndexOrThrow("encoded_by");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
                    final int _cursorIndexOfApps = _cursor.getColumnIndexOrThrow("apps");
                    // A search with no matches yields an empty list.
                    final List<LeadEntity> _result = new ArrayList<LeadEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LeadEntity _item;
                        final String _tmpLead_id;
                        _tmpLead_id = _cursor.getString(_cursorIndexOfLeadId);
                        final String _tmpAccount_number;
                        _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpFull_name;
                        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
                        final String _tmpFirst_name;
                        _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpMiddle_name;
                        _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
                        final String _tmpLast_name;
                        _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpNickname;
                        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpMobile;
                        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpProvince;
                        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                        final String _tmpNotes;
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        final String _tmpMessage_url;
                        _tmpMessage_url = _cursor.getString(_cursorIndexOfMessageUrl);
                        final String _tmpRegistration_channel;
                        _tmpRegistration_channel = _cursor.getString(_cursorIndexOfRegistrationChannel);
                        final String _tmpIsRegistered;
                        _tmpIsRegistered = _cursor.getString(_cursorIndexOfIsRegistered);
                        final String _tmpEncoded_by;
                        _tmpEncoded_by = _cursor.getString(_cursorIndexOfEncodedBy);
                        final String _tmpCreated_at;
                        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdated_at;
                        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _item = new LeadEntity(_tmpLead_id,_tmpAccount_number,_tmpType,_tmpFull_name,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNickname,_tmpEmail,_tmpAddress,_tmpMobile,_tmpCity,_tmpProvince,_tmpNotes,_tmpMessage_url,_tmpRegistration_channel,_tmpIsRegistered,_tmpEncoded_by,_tmpCreated_at,_tmpUpdated_at);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfApps);
                        _item.setApps(MessagingAppEntityConverter.fromString(_tmp));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Same deferred release as in getLeadList, for this search's pooled query.
                _statement.release();
            }
        });
    }

    /**
     * Returns one lead by id. LIKE behaves as in deleteLead, ignoring ASCII case and treating %
     * and _ in the id as wildcards.
     */
    @Override
    public Flowable<LeadEntity> getLead(String lead_id) {
        final String _sql = "SELECT * FROM LeadEntity WHERE lead_id LIKE ?";
        // One argument, bound before the Flowable exists, so every re-run looks up the same id. A
        // null id binds NULL and matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (lead_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lead_id);
        }
        // Emits a single entity per run instead of a list, re-read each time the LeadEntity table
        // changes.
        return RxRoom.createFlowable(__db, new String[]{"LeadEntity"}, new Callable<LeadEntity>() {
            @Override
            public LeadEntity call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
                    final int _cursorIndexOfAccountNumber = _cursor.getColumnIndexOrThrow("account_number");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
                    final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
                    final int _cursorIndexOfMiddleName = _cursor.getColumnIndexOrThrow("middle_name");
                    final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
                    final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
                    final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
                    final int _cursorIndexOfMessageUrl = _cursor.getColumnIndexOrThrow("message_url");
                    final int _cursorIndexOfRegistrationChannel = _cursor.getColumnIndexOrThrow("registration_channel");
                    final int _cursorIndexOfIsRegistered = _cursor.getColumnIndexOrThrow("isRegistered");
                    final int _cursorIndexOfEncodedBy = _cursor.getColumnIndexOrThrow("encoded_by");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
                    final int _cursorIndexOfApps = _cursor.getColumnIndexOrThrow("apps");
                    final LeadEntity _result;
                    // Only the first row is read. If LIKE matches several rows, for example ids
                    // that differ only in case, the rest are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpLead_id;
                        _tmpLead_id = _cursor.getString(_cursorIndexOfLeadId);
                        final String _tmpAccount_number;
                        _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpFull_name;
                        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
                        final String _tmpFirst_name;
                        _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpMiddle_name;
                        _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
                        final String _tmpLast_name;
                        _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpNickname;
                        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpMobile;
                        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpProvince;
                        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                        final String _tmpNotes;
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        final String _tmpMessage_url;
                        _tmpMessage_url = _cursor.getString(_cursorIndexOfMessageUrl);
                        final String _tmpRegistration_channel;
                        _tmpRegistration_channel = _cursor.getString(_cursorIndexOfRegistrationChannel);
                        final String _tmpIsRegistered;
                        _tmpIsRegistered = _cursor.getString(_cursorIndexOfIsRegistered);
                        final String _tmpEncoded_by;
                        _tmpEncoded_by = _cursor.getString(_cursorIndexOfEncodedBy);
                        final String _tmpCreated_at;
                        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdated_at;
                        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _result = new LeadEntity(_tmpLead_id,_tmpAccount_number,_tmpType,_tmpFull_name,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNickname,_tmpEmail,_tmpAddress,_tmpMobile,_tmpCity,_tmpProvince,_tmpNotes,_tmpMessage_url,_tmpRegistration_channel,_tmpIsRegistered,_tmpEncoded_by,_tmpCreated_at,_tmpUpdated_at);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfApps);
                        _result.setApps(MessagingAppEntityConverter.fromString(_tmp));
                    } else {
                        // No matching row gives null instead of an entity.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Same deferred release: the query stays bound for every re-run until the Callable
                // is collected.
                _statement.release();
            }
        });
    }
}
