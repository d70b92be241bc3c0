/*
 * Implements BatteryInhibitorDao with Room. insert writes one BatteryInhibitor row through
 * BatteryInhibitorInsertAdapter inside a transaction and returns its row id.
 * getBatteryInhibitorStatus binds the vin into a query up front and returns a Maybe whose callable
 * reads the first matching row. The database is read once per subscription, not when the Maybe is
 * created.
 */
package unnamed;

import io.reactivex.Maybe;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import renault.glue.kamareon.data.charge.models.BatteryInhibitor;
import io.reactivex.Single;
import androidx.room.util.DBUtil;

public final class BatteryInhibitorDao2 implements BatteryInhibitorDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO, so its prepared insert statement is shared across insert calls.
     */
    public final BatteryInhibitorInsertAdapter insertionAdapter;

    public BatteryInhibitorDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new BatteryInhibitorInsertAdapter(database);
    }

    @Override
    public final long insert(BatteryInhibitor inhibitor) {
        this.database.assertNotSuspendingTransaction();
        // The insert commits only if insertAndReturnId returns normally; if it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        this.database.beginTransaction();

        long insertAndReturnId;
        try {
            insertAndReturnId = this.insertionAdapter.insertAndReturnId(inhibitor);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return insertAndReturnId;
    }

    @Override
    public final Maybe<BatteryInhibitor> getBatteryInhibitorStatus(String vin) {
        // Acquired with one argument slot and bound right away, so the same vin applies to every
        // subscription to the returned Maybe.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM battteryinhibitor WHERE vin = ?", 1);
        // A null vin binds SQL NULL, and 'vin = NULL' matches no row, so the Maybe then completes
        // empty.
        if (vin == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, vin);
        }

        // Maybe.fromCallable completes with no value when call returns null, so a missing row
        // gives an empty Maybe rather than an error.
        return Maybe.fromCallable(new Callable() {
            @Override
            public final Object call() {
                RoomDatabase database = BatteryInhibitorDao2.this.database;
                RoomSQLiteQuery query = statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if that column is absent from
                    // the result.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "batteryInhibitorStatus");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateCacheInMilli");
                    // Stays null when batteryInhibitorStatus is SQL NULL, so a missing status is
                    // passed on as null.
                    Integer integer = null;
                    BatteryInhibitor inhibitor = null;
                    if (cursor.moveToFirst()) {
                        String vinValue = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String lastUpdate = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        if (!cursor.isNull(columnIndexOrThrow2)) {
                            integer = cursor.getInt(columnIndexOrThrow2);
                        }
                        // Unlike the other columns, lastUpdateCacheInMilli is read with no NULL
                        // check.
                        long lastUpdateCache = cursor.getLong(columnIndexOrThrow3);
                        inhibitor = new BatteryInhibitor(vinValue, lastUpdate, integer, lastUpdateCache);
                    }

                    return inhibitor;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The query is released only when this callable object is finalized, so it stays
                // bound across repeated subscriptions.
                statement.release();
            }
        });
    }
}
