/*
 * Room data access for the charge_schedule_phase_2 table, where rows are matched and deleted by
 * vin. Each write runs inside its own transaction on the shared RoomDatabase. Inserts go through
 * the insertion adapter, whose INSERT OR REPLACE overwrites any conflicting row. Deletes borrow
 * one pooled statement per call. The two lookups bind the vin into a pooled RoomSQLiteQuery when
 * the method is called, but read the cursor only on subscription. They differ only in how an empty
 * result is reported: the Single fails and the Maybe completes empty.
 */
package unnamed;

import io.reactivex.Maybe;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity;
import io.reactivex.Single;
import androidx.room.util.DBUtil;

public final class ChargeScheduleDaoImpl implements ChargeScheduleDao {
    /**
     * Database handle shared by every operation here; transactions and queries are all opened on
     * it.
     */
    public final RoomDatabase __db;
    public final ChargeScheduleInsertionAdapter __insertionAdapter;
    public final ChargeScheduleDeleteStatement __deleteStatement;

    public ChargeScheduleDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapter = new ChargeScheduleInsertionAdapter(database);
        this.__deleteStatement = new ChargeScheduleDeleteStatement(database);
    }

    @Override
    public final long insert(ChargeSchedulePhase2Entity chargeSchedule) {
        // Fails fast if a Room suspending transaction is in progress, before this blocking call
        // opens its own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long rowId = this.__insertionAdapter.insertAndReturnId(chargeSchedule);
            // Marking success before returning lets endTransaction commit; if the insert throws,
            // this is skipped and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteScheduleByVin(String vin) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared statement; the finally block hands it back, so the next delete can
        // reuse it even after a failure.
        SupportSQLiteStatement acquire = this.__deleteStatement.acquire();
        // A null vin binds SQL NULL, and "vin = NULL" matches no row, so a null vin deletes
        // nothing.
        if (vin == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vin);
        }
        this.__db.beginTransaction();
        try {
            // The count of deleted rows is discarded; deleting a vin with no rows is not an error.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__deleteStatement.release(acquire);
        }
    }

    @Override
    public final List<Long> insertAll(List<ChargeSchedulePhase2Entity> chargeSchedule) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole batch runs in one transaction, so one failing row rolls back every row of
            // the call; the ids come back in input order.
            List<Long> result = this.__insertionAdapter.insertAndReturnIdsList(chargeSchedule);
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final Single<ChargeSchedulePhase2Entity> getScheduleByVinSingle(String vin) {
        // The query is acquired and bound right away, not at subscription, so the vin is fixed
        // when this method is called.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM charge_schedule_phase_2 WHERE vin = ?", 1);
        if (vin == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vin);
        }
        // RxRoom.createSingle runs the callable on subscription, and each subscription reruns the
        // query.
        return RxRoom.createSingle(new Callable<ChargeSchedulePhase2Entity>() {
            @Override
            public ChargeSchedulePhase2Entity call() {
                Cursor query = DBUtil.query(ChargeScheduleDaoImpl.this.__db, acquire, false, null);
                try {
                    // Columns are located by name, so column order in the table does not matter; a
                    // missing column throws instead of misreading.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "vin");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "startDateTime");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mode");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "lastUpdateCacheInMilli");
                    ChargeSchedulePhase2Entity chargeSchedulePhase2Entity = null;
                    // Only the first row is read; any further rows with the same vin are ignored.
                    if (query.moveToFirst()) {
                        chargeSchedulePhase2Entity = new ChargeSchedulePhase2Entity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4));
                    }
                    // No row becomes an EmptyResultSetException error on the Single; a null vin
                    // always ends here.
                    if (chargeSchedulePhase2Entity == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                    }
                    return chargeSchedulePhase2Entity;
                } finally {
                    query.close();
                }
            }

            // The pooled query is returned only when this callable is finalized, because every
            // subscription to the Single reuses the same bound query.
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public final Maybe<ChargeSchedulePhase2Entity> getScheduleByVin(String vin) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM charge_schedule_phase_2 WHERE vin = ?", 1);
        if (vin == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vin);
        }
        // RxJava's Maybe.fromCallable treats a null result as completion without a value, so a
        // missing row is not an error here.
        return Maybe.fromCallable(new Callable<ChargeSchedulePhase2Entity>() {
            @Override
            public ChargeSchedulePhase2Entity call() {
                ChargeSchedulePhase2Entity chargeSchedulePhase2Entity;
                Cursor query = DBUtil.query(ChargeScheduleDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "vin");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "startDateTime");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mode");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "lastUpdateCacheInMilli");
                    if (query.moveToFirst()) {
                        chargeSchedulePhase2Entity = new ChargeSchedulePhase2Entity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4));
                    } else {
                        // No matching row (including any null vin) yields null, which the Maybe
                        // turns into an empty completion.
                        chargeSchedulePhase2Entity = null;
                    }
                    return chargeSchedulePhase2Entity;
                } finally {
                    query.close();
                }
            }

            public void finalize() {
                acquire.release();
            }
        });
    }
}
