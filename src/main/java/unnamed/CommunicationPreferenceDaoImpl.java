/*
 * Stores and reads CommunicationPreference rows in the communication_preferences table through
 * Room. Insert and update each use an adapter whose bind method maps the entity's nine fields to
 * statement parameters in the column order of its SQL. findByPerson maps cursor columns back by
 * name, and it shares one Converters instance with the adapters for the value column. Every write
 * opens its own transaction on the shared database, marks it successful only after the statement
 * returns, and ends it in a finally block. Deletion by person reuses one pooled statement, and
 * findByPerson returns a Flowable that re-runs its query when the table changes.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.pelderio.personrepo.models.CommunicationPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;

public final class CommunicationPreferenceDaoImpl implements CommunicationPreferenceDao {
    /**
     * Database that every method reads and writes through; both adapters and the delete statement
     * are created against this same instance.
     */
    public final RoomDatabase database;

    /**
     * Built in the constructor; its SQL uses INSERT OR REPLACE, so a row that clashes with an
     * existing key replaces that row instead of failing.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * One converter used both when binding and when reading the value column, so consentToString
     * and stringToConsent must stay inverses for a stored preference to read back equal.
     */
    public final Converters converters = new Converters();

    /**
     * Built in the constructor; its SQL uses UPDATE OR ABORT and finds the row by id, so a
     * constraint violation aborts the statement.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Pooled statement for deleteByPerson; it is acquired and released around each use.
     */
    public final DeleteByPersonStatement deleteStatement;

    public CommunicationPreferenceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CommunicationPreference>(database) {
            @Override
            public String createQuery() {
                // The column list fixes parameter indices 1 to 9 used in bind below, so adding or
                // reordering a column means changing both together.
                return "INSERT OR REPLACE INTO `communication_preferences` (`personId`,`purposeType`,`scopeType`,`type`,`value`,`displayValue`,`isActive`,`lastUpdateTimeInMilli`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CommunicationPreference value) {
                // Each nullable field is checked and stored as SQL NULL through bindNull rather
                // than passing null to bindString.
                if (value.getPersonId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPersonId());
                }
                if (value.getPurposeType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPurposeType());
                }
                if (value.getScopeType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getScopeType());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                // The value field is turned into text by converters; if the conversion gives null,
                // the column is written as NULL.
                final String _tmp = converters.consentToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getDisplayValue() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDisplayValue());
                }
                // The boolean is stored as 1 or 0; findByPerson reads any nonzero value back as
                // true.
                final int _tmp_1 = value.isActive() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                stmt.bindLong(8, value.getLastUpdateTimeInMilli());
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CommunicationPreference>(database) {
            @Override
            public String createQuery() {
                // Parameters 1 to 9 set every column, including id itself, and parameter 10 is the
                // id in the WHERE clause; both come from getId, so the row keeps its id.
                return "UPDATE OR ABORT `communication_preferences` SET `personId` = ?,`purposeType` = ?,`scopeType` = ?,`type` = ?,`value` = ?,`displayValue` = ?,`isActive` = ?,`lastUpdateTimeInMilli` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CommunicationPreference value) {
                if (value.getPersonId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPersonId());
                }
                if (value.getPurposeType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPurposeType());
                }
                if (value.getScopeType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getScopeType());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                final String _tmp = converters.consentToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getDisplayValue() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDisplayValue());
                }
                final int _tmp_1 = value.isActive() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                stmt.bindLong(8, value.getLastUpdateTimeInMilli());
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getId());
                }
                // A null id here gives WHERE `id` = NULL, which is never true in SQL, so an entity
                // without an id updates no row.
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getId());
                }
            }
        };
        this.deleteStatement = new DeleteByPersonStatement(database);
    }

    @Override
    public long insert(CommunicationPreference preferences) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id of the inserted row; if the insert throws,
            // setTransactionSuccessful is skipped and endTransaction in finally rolls it back.
            long _result = insertAdapter.insertAndReturnId(preferences);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<CommunicationPreference> preferences) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns one id per entity in list order; all rows go in one transaction, so a
            // failure on any entity rolls back the whole batch.
            List<Long> _result = insertAdapter.insertAndReturnIdsList(preferences);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(CommunicationPreference... preferences) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Varargs form of the list method, with the same single-transaction behaviour.
            List<Long> _result = insertAdapter.insertAndReturnIdsList(preferences);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAll(CommunicationPreference... preferences) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the update once per entity inside one transaction; an entity whose id matches
            // no row changes nothing and raises no error.
            updateAdapter.handleMultiple(preferences);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<CommunicationPreference> preferences) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // List form of the varargs method, with the same per-entity updates in one
            // transaction.
            updateAdapter.handleMultiple(preferences);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByPerson(String personId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // A null personId binds NULL, and personId = NULL matches no row, so nothing is deleted.
        if (personId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, personId);
        }
        database.beginTransaction();
        try {
            // The affected-row count returned here is discarded.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public Flowable<List<CommunicationPreference>> findByPerson(String personId) {
        final String _sql = "SELECT * FROM communication_preferences WHERE personId = ?";
        // Pooled query sized for one argument; it stays bound to personId for the life of the
        // returned Flowable and is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in deleteByPerson, a null personId matches no rows, so the Flowable emits empty
        // lists.
        if (personId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personId);
        }
        // RxRoom re-runs call and emits a new list each time communication_preferences is reported
        // as changed, so subscribers see the effects of insert, update and delete.
        return RxRoom.createFlowable(database, new String[]{"communication_preferences"}, new Callable<List<CommunicationPreference>>() {
            @Override
            public List<CommunicationPreference> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run and throw if a column is
                    // missing, so the column order of SELECT * does not matter.
                    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
                    final int _cursorIndexOfPurposeType = CursorUtil.getColumnIndexOrThrow(_cursor, "purposeType");
                    final int _cursorIndexOfScopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeType");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "displayValue");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfLastUpdateTimeInMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeInMilli");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presized to the cursor's row count.
                    final List<CommunicationPreference> _result = new ArrayList<CommunicationPreference>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CommunicationPreference _item;
                        final String _tmpPersonId;
                        if (_cursor.isNull(_cursorIndexOfPersonId)) {
                            _tmpPersonId = null;
                        } else {
                            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                        }
                        final String _tmpPurposeType;
                        if (_cursor.isNull(_cursorIndexOfPurposeType)) {
                            _tmpPurposeType = null;
                        } else {
                            _tmpPurposeType = _cursor.getString(_cursorIndexOfPurposeType);
                        }
                        final String _tmpScopeType;
                        if (_cursor.isNull(_cursorIndexOfScopeType)) {
                            _tmpScopeType = null;
                        } else {
                            _tmpScopeType = _cursor.getString(_cursorIndexOfScopeType);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final com.pelderio.personrepo.models.CommunicationPreference.Consent _tmpValue;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfValue);
                        }
                        // stringToConsent receives null when the column is NULL, so it decides how
                        // a missing consent is represented.
                        _tmpValue = converters.stringToConsent(_tmp);
                        final String _tmpDisplayValue;
                        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
                            _tmpDisplayValue = null;
                        } else {
                            _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
                        }
                        final boolean _tmpIsActive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                        // Reverses the 1/0 binding: a stored 1 gives true and a stored 0 gives
                        // false.
                        _tmpIsActive = _tmp_1 != 0;
                        final long _tmpLastUpdateTimeInMilli;
                        _tmpLastUpdateTimeInMilli = _cursor.getLong(_cursorIndexOfLastUpdateTimeInMilli);
                        // The constructor takes eight fields but not id, so id is read afterwards
                        // and applied with setId; a NULL id stays null.
                        _item = new CommunicationPreference(_tmpPersonId,_tmpPurposeType,_tmpScopeType,_tmpType,_tmpValue,_tmpDisplayValue,_tmpIsActive,_tmpLastUpdateTimeInMilli);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when a column lookup
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query when this callable is garbage-collected; this is the
                // only place the query is released.
                _statement.release();
            }
        });
    }
}
