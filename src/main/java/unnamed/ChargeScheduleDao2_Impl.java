/*
 * Implements the charge-schedule DAO on a Room database. Reads run lazily as an RxJava Maybe,
 * while inserts and deletes run synchronously, each inside its own transaction. The constructor
 * builds the insertion adapter and the shared delete statement from the same database, and every
 * call reuses them. Writes call assertNotSuspendingTransaction first, so they must not be made
 * from inside a suspending transaction.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Maybe;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity;
import io.reactivex.Single;
import androidx.room.util.DBUtil;

public final class ChargeScheduleDao2_Impl implements ChargeScheduleDao2 {
    public final RoomDatabase database;
    public final ChargeScheduleInsertionAdapter2 insertionAdapter;
    public final DeleteScheduleByVinStatement deleteStatement;

    public ChargeScheduleDao2_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new ChargeScheduleInsertionAdapter2(database);
        deleteStatement = new DeleteScheduleByVinStatement(database);
    }

    @Override
    public final Maybe<List<ChargeScheduleEntity>> getScheduleByVin(String vin) {
        // The query is compiled once here, but it runs each time the returned Maybe is subscribed
        // to.
        final RoomSQLiteQuery compiledQuery = RoomSQLiteQuery.acquire("SELECT * FROM charge_schedules WHERE vin = ? ORDER BY id", 1);
        if (vin == null) {
            // A null vin is bound as SQL NULL, and vin = NULL is never true, so the result is then
            // an empty list.
            compiledQuery.bindNull(1);
        } else {
            compiledQuery.bindString(1, vin);
        }
        // The callable always returns a list, so the Maybe emits an empty list rather than
        // completing empty when no row matches.
        return Maybe.fromCallable(new Callable<List<ChargeScheduleEntity>>() {
            @Override
            public final List<ChargeScheduleEntity> call() {
                final Cursor cursor = DBUtil.query(ChargeScheduleDao2_Impl.this.database, compiledQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "activated");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "dayInts");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateCacheInMilli");
                    // Rows map positionally onto the entity constructor. Any non-zero activated
                    // value becomes true, and a NULL duration stays null rather than becoming 0.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3) != 0, cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getInt(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws because
                    // an expected column is missing.
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The pooled query is returned only when the callable is garbage-collected, so it
                // stays held while the callable is reachable.
                compiledQuery.release();
            }
        });
    }

    @Override
    public final long insert(final renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity chargeSchedule) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the insert throws, endTransaction runs without setTransactionSuccessful, and the
            // write is rolled back.
            final long insertAndReturnId = this.insertionAdapter.insertAndReturnId(chargeSchedule);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(final List<renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity> chargeSchedule) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows are written in one transaction, so a failure on any row rolls back the
            // whole batch.
            final List<Long> insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(chargeSchedule);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteScheduleByVin(String vin) {
        database.assertNotSuspendingTransaction();
        // The statement is shared, so it is released in finally to free it for the next delete.
        SupportSQLiteStatement sqlStatement = deleteStatement.acquire();
        if (vin == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, vin);
        }
        database.beginTransaction();
        try {
            // A null vin deletes nothing, because vin = NULL never matches.
            sqlStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(sqlStatement);
        }
    }
}
