/*
 * Stores and loads VirtualKey rows and per-key session rows through Room, as the SessionRegistry
 * implementation over the given database. The constructor builds every insert, update and delete
 * adapter and the shared delete statement once, and each call reuses them. Every write runs inside
 * its own transaction that commits only if the adapter call returns normally. Every read acquires
 * a pooled query, binds its argument, walks the cursor into new objects, then closes the cursor
 * and releases the query in a finally block. No call may run inside a suspending transaction,
 * which each method checks before it touches the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.internal.database.VirtualKeyDb;

public final class VirtualKeyDaoImpl implements SessionRegistry {
    /**
     * The database every adapter, statement and query in this class runs against, and the object
     * whose transaction calls wrap each write.
     */
    public final RoomDatabase __db;
    /**
     * Binds a VirtualKey's columns into an insert statement; the update adapter below reuses its
     * bind for the SET part.
     */
    public final VirtualKeyInsertionAdapter __insertAdapterOfVirtualKey;
    public final SessionDataInsertAdapter __insertAdapterOfSessionState2;
    public final VirtualKeyDeletionAdapter __deletionAdapterOfVirtualKey;
    /**
     * Declared as the library base type because it is an anonymous subclass built in the
     * constructor rather than a named adapter class.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfVirtualKey;
    public final SessionDataUpdateAdapter2 __updateAdapterOfSessionState2;
    public final SessionDataDeletionAdapter __deleteAdapterOfSessionState2;
    /**
     * One compiled delete-by-id statement, handed out by acquire and given back by release on each
     * deleteVirtualKey call so the SQL is not recompiled every time.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteVirtualKey;

    public VirtualKeyDaoImpl(VirtualKeyDb virtualKeyDb) {
        this.__db = virtualKeyDb;
        // Assigned before the update adapter because that adapter's bind reads this field whenever
        // an update runs.
        this.__insertAdapterOfVirtualKey = new VirtualKeyInsertionAdapter(virtualKeyDb);
        this.__insertAdapterOfSessionState2 = new SessionDataInsertAdapter(virtualKeyDb);
        this.__deletionAdapterOfVirtualKey = new VirtualKeyDeletionAdapter(virtualKeyDb);
        // Updates a VirtualKey row matched by its id; handle runs this statement for the object
        // passed in.
        this.__updateAdapterOfVirtualKey = new EntityDeletionOrUpdateAdapter(virtualKeyDb) {
            @Override
            public String createQuery() {
                // Holds 22 placeholders: 21 for the SET columns and the last one for the WHERE id.
                // With OR ABORT, SQLite cancels just this statement on a constraint conflict and
                // reports an error, and the surrounding transaction is then ended without being
                // marked successful. A VirtualKey whose id matches no row changes nothing and
                // raises no error.
                return "UPDATE OR ABORT `VirtualKey` SET `id` = ?,`rev` = ?,`name` = ?,`description` = ?,`token` = ?,`jti` = ?,`carId` = ?,`rightId` = ?,`right` = ?,`nbf` = ?,`exp` = ?,`endRight` = ?,`carPublicKeyJwk` = ?,`userKeyId` = ?,`identityKeyStartTime` = ?,`identityKeyPeriod` = ?,`identityKeys` = ?,`identityKeyFirst` = ?,`logToken` = ?,`flags` = ?,`spConfigFlags` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                // The SET columns bind as the insert binds them, and the last ? takes the id of the WHERE.
                __insertAdapterOfVirtualKey.bind(statement, obj);
                // For a key with id 7, placeholder 22 gets 7, so WHERE id = 7 picks the row, and
                // the SET id also gets 7, so the key keeps its id.
                statement.bindLong(22, ((VirtualKey) obj).id);
            }
        };
        this.__updateAdapterOfSessionState2 = new SessionDataUpdateAdapter2(virtualKeyDb);
        this.__deleteAdapterOfSessionState2 = new SessionDataDeletionAdapter(virtualKeyDb);
        // A shared statement with no bind override: the caller binds the id itself after acquire.
        this.__preparedStmtOfDeleteVirtualKey = new SharedSQLiteStatement(virtualKeyDb) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so this lower-case virtualkey
                // names the same table as `VirtualKey` in the update.
                return "DELETE FROM virtualkey WHERE id=?";
            }
        };
    }

    @Override
    public final void insertSessionData(SecureSession.SessionState2 sessionState2) {
        // Throws if the current thread is inside a transaction started from a suspending context,
        // before any blocking database work begins.
        this.__db.assertNotSuspendingTransaction();
        // Begins a transaction that wraps only this one insert, so the write commits or rolls back
        // on its own.
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfSessionState2.insert(sessionState2);
            // Reached only when the insert did not throw; without this mark, endTransaction rolls
            // the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, so the transaction is always closed and an
            // exception from the insert still propagates to the caller.
            this.__db.endTransaction();
        }
    }

    @Override
    public final void updateSessionData(SecureSession.SessionState2 sessionState2) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the session-row update for this object; any row count the adapter reports is
            // not used here.
            this.__updateAdapterOfSessionState2.handle(sessionState2);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteSessionData(SecureSession.SessionState2 sessionState2) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes the session row this object matches; deleting a row that is absent is not
            // treated as an error here.
            this.__deleteAdapterOfSessionState2.handle(sessionState2);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final SecureSession.SessionState2 getSessionData(long j) {
        SecureSession.SessionState2 sessionState2;
        // Acquires a pooled query with one argument slot; release in the finally block returns it
        // to the pool after use.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM sessiondata WHERE vkid=?", 1);
        roomSQLiteQuery.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        // Starts as null so a NULL btAddress column comes back as null rather than as a string.
        String string = null;
        // The false and null ask for the cursor as returned, without a copy and without a
        // cancellation signal.
        Cursor query = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            // Each lookup throws if the result lacks the named column, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "vkId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "spSeqCounter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "carSeqCounter");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "btAddress");
            // Reads only the first matching row; an empty result leaves the session null.
            if (query.moveToFirst()) {
                long j2 = query.getLong(columnIndexOrThrow);
                int i = query.getInt(columnIndexOrThrow2);
                int i2 = query.getInt(columnIndexOrThrow3);
                int i3 = query.getInt(columnIndexOrThrow4);
                // isNull is checked first so a NULL address stays null instead of going through
                // getString.
                if (!query.isNull(columnIndexOrThrow5)) {
                    string = query.getString(columnIndexOrThrow5);
                }
                // The constructor takes state and the two counters before vkId, so the argument
                // order differs from the column order read above: for vkId 5, state 2, counters 10
                // and 11, the call is SessionState2(2, 10, 11, 5, address).
                sessionState2 = new SecureSession.SessionState2(i, i2, i3, j2, string);
            } else {
                // No row for this key id: callers get null, not an exception.
                sessionState2 = null;
            }
            return sessionState2;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even
            // when a column lookup or read throws.
            query.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final VirtualKey getVirtualKeyById(long j) {
        VirtualKey virtualKey;
        // Looks a key up by its primary key, so at most one row can match.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM virtualkey WHERE id=?", 1);
        roomSQLiteQuery.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            // The 21 column indexes are looked up by name once, and the row reads below use them
            // in the order the VirtualKey constructor takes its arguments.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "rev");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "token");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "jti");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "carId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rightId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "right");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "nbf");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "exp");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "endRight");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "carPublicKeyJwk");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "userKeyId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyStartTime");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyPeriod");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "identityKeys");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyFirst");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "logToken");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "flags");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "spConfigFlags");
            // Only the first row is read; when no key has this id the method returns null.
            if (query.moveToFirst()) {
                long j2 = query.getLong(columnIndexOrThrow);
                int i3 = query.getInt(columnIndexOrThrow2);
                // Text and blob columns go through isNull first so SQL NULL becomes a Java null,
                // while integer columns are read directly with getInt or getLong.
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                long j3 = query.getLong(columnIndexOrThrow10);
                long j4 = query.getLong(columnIndexOrThrow11);
                long j5 = query.getLong(columnIndexOrThrow12);
                String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                int i4 = query.getInt(columnIndexOrThrow14);
                long j6 = query.getLong(columnIndexOrThrow15);
                int i5 = query.getInt(columnIndexOrThrow16);
                byte[] blob = query.isNull(columnIndexOrThrow17) ? null : query.getBlob(columnIndexOrThrow17);
                byte[] blob2 = query.isNull(columnIndexOrThrow18) ? null : query.getBlob(columnIndexOrThrow18);
                String string9 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                int i6 = query.getInt(columnIndexOrThrow20);
                int i2 = query.getInt(columnIndexOrThrow21);
                // Arguments follow the column order: id, rev, the seven text columns, the three
                // long columns, carPublicKeyJwk, userKeyId, identityKeyStartTime,
                // identityKeyPeriod, the two blobs, logToken, flags, spConfigFlags.
                virtualKey = new VirtualKey(j2, i3, string, string2, string3, string4, string5, string6, string7, j3, j4, j5, string8, i4, j6, i5, blob, blob2, string9, i6, i2);
            } else {
                virtualKey = null;
            }
            return virtualKey;
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final VirtualKey getVirtualKeyByJti(String str) {
        VirtualKey virtualKey;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM virtualkey WHERE jti=?", 1);
        // A null argument binds SQL NULL; since jti = NULL is never true in SQL, no row matches
        // and the method returns null.
        if (str == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "rev");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "token");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "jti");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "carId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rightId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "right");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "nbf");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "exp");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "endRight");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "carPublicKeyJwk");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "userKeyId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyStartTime");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyPeriod");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "identityKeys");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyFirst");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "logToken");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "flags");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "spConfigFlags");
            // If more than one row shares this jti, only the first row the cursor returns is used.
            if (query.moveToFirst()) {
                long j = query.getLong(columnIndexOrThrow);
                int i3 = query.getInt(columnIndexOrThrow2);
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                long j2 = query.getLong(columnIndexOrThrow10);
                long j3 = query.getLong(columnIndexOrThrow11);
                long j4 = query.getLong(columnIndexOrThrow12);
                String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                int i4 = query.getInt(columnIndexOrThrow14);
                long j5 = query.getLong(columnIndexOrThrow15);
                int i5 = query.getInt(columnIndexOrThrow16);
                byte[] blob = query.isNull(columnIndexOrThrow17) ? null : query.getBlob(columnIndexOrThrow17);
                byte[] blob2 = query.isNull(columnIndexOrThrow18) ? null : query.getBlob(columnIndexOrThrow18);
                String string9 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                int i6 = query.getInt(columnIndexOrThrow20);
                int i2 = query.getInt(columnIndexOrThrow21);
                virtualKey = new VirtualKey(j, i3, string, string2, string3, string4, string5, string6, string7, j2, j3, j4, string8, i4, j5, i5, blob, blob2, string9, i6, i2);
            } else {
                // No key with this jti, or a null argument: callers get null.
                virtualKey = null;
            }
            return virtualKey;
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final void insertVirtualKey(VirtualKey virtualKey) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Inserts through the insert adapter inside its own transaction; a conflict or other
            // failure propagates after the rollback.
            this.__insertAdapterOfVirtualKey.insert(virtualKey);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void updateVirtualKey(VirtualKey virtualKey) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Updates the row whose id equals the key's id; the count of rows changed is not
            // returned to the caller.
            this.__updateAdapterOfVirtualKey.handle(virtualKey);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteVirtualKey(long j) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins, and given back
        // only in the finally block, so it is never returned to the shared holder while still in
        // use.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteVirtualKey.acquire();
        acquire.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            // Returns the number of rows deleted, which is not used; an id with no row deletes
            // nothing and does not fail.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction so the next caller can reuse the same compiled
            // statement, whether the delete succeeded or threw.
            this.__preparedStmtOfDeleteVirtualKey.release(acquire);
        }
    }

    @Override
    public final VirtualKey[] getKeysByRightId(String str) {
        // Can return many keys because nothing in this query limits rightId to one row.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM virtualkey WHERE rightId=?", 1);
        // A null rightId binds SQL NULL, which matches no row, so the result is an empty array.
        if (str == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        int i = 0;
        Cursor query = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "rev");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "token");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "jti");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "carId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rightId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "right");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "nbf");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "exp");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "endRight");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "carPublicKeyJwk");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "userKeyId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyStartTime");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyPeriod");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "identityKeys");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyFirst");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "logToken");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "flags");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "spConfigFlags");
            // The array is sized from the row count before walking the cursor, so each row gets
            // one slot and no slot is left empty.
            VirtualKey[] virtualKeyArr2 = new VirtualKey[query.getCount()];
            // A fresh cursor starts before the first row, so the first moveToNext lands on row 0;
            // with 3 rows, slots 0, 1 and 2 are filled and the loop ends when moveToNext returns
            // false.
            while (query.moveToNext()) {
                // Builds each key inline with the same argument order and NULL handling as the
                // single-key lookups.
                virtualKeyArr2[i] = new VirtualKey(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getBlob(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getBlob(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), query.getInt(columnIndexOrThrow21));
                i++;
            }
            // Never null: an empty result gives an array of length 0.
            return virtualKeyArr2;
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final VirtualKey[] getAllVirtualKeys() {
        // No argument slots are needed because this query has no WHERE clause, so every stored key
        // is returned.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM virtualkey", 0);
        this.__db.assertNotSuspendingTransaction();
        int i = 0;
        Cursor query = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "rev");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "token");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "jti");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "carId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rightId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "right");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "nbf");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "exp");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "endRight");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "carPublicKeyJwk");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "userKeyId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyStartTime");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyPeriod");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "identityKeys");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "identityKeyFirst");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "logToken");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "flags");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "spConfigFlags");
            // Sized from getCount, as in getKeysByRightId, so an empty table yields a zero-length
            // array.
            VirtualKey[] virtualKeyArr2 = new VirtualKey[query.getCount()];
            while (query.moveToNext()) {
                virtualKeyArr2[i] = new VirtualKey(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getBlob(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getBlob(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), query.getInt(columnIndexOrThrow21));
                i++;
            }
            // Rows appear in whatever order SQLite returns them, since the query sets no ORDER BY.
            return virtualKeyArr2;
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
