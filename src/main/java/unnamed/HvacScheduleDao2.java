/*
 * Room data access for HVAC schedule rows keyed by VIN. Inserts and deletes run synchronously
 * inside a transaction, through the shared insertion adapter and delete statement.
 * getScheduleByVin binds its query at call time but runs it lazily, each time the returned Maybe
 * is subscribed. Every write first runs Room's check that no suspending transaction is in
 * progress.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Maybe;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity;
import io.reactivex.Single;
import androidx.room.util.DBUtil;

public final class HvacScheduleDao2 implements HvacScheduleDao {
    public final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so an entity whose primary key matches an existing row overwrites
     * that row instead of failing.
     */
    public final HvacScheduleInsertAdapter insertionAdapter;
    /**
     * A single reusable statement, acquired and released on each delete call.
     */
    public final HvacScheduleDeleteStatement deleteStatement;

    public HvacScheduleDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new HvacScheduleInsertAdapter(database);
        this.deleteStatement = new HvacScheduleDeleteStatement(database);
    }

    @Override
    public final long insert(HvacScheduleEntity schedule) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // setTransactionSuccessful is reached only if the insert returns normally; endTransaction
        // in finally then commits, or rolls back when an exception skipped the mark.
        try {
            long result = insertionAdapter.insertAndReturnId(schedule);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List<HvacScheduleEntity> schedules) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns one row id per input entity, in list order, and all rows commit together or
            // none do; an empty list yields an empty id list.
            List<Long> result = insertionAdapter.insertAndReturnIdsList(schedules);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteScheduleByVin(String vin) {
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementSource = deleteStatement;
        // The statement is shared, so it must go back through release; the finally block does that
        // even when the delete throws.
        SupportSQLiteStatement statement = statementSource.acquire();
        // A null VIN binds SQL NULL, and since vin = NULL is never true in SQL, that call deletes
        // no rows.
        if (vin == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, vin);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction so the shared statement returns to Room even on
            // failure.
            statementSource.release(statement);
        }
    }

    @Override
    public final Maybe<List<HvacScheduleEntity>> getScheduleByVin(String vin) {
        final RoomSQLiteQuery query =
            RoomSQLiteQuery.acquire("SELECT * FROM hvac_schedules WHERE vin = ? ORDER BY id", 1);
        if (vin == null) {
            // As with delete, a null VIN matches no rows, so the Maybe then emits an empty list.
            query.bindNull(1);
        } else {
            query.bindString(1, vin);
        }
        // The callable always returns a list, possibly empty, so the Maybe emits a value rather
        // than completing empty. Each subscription reruns the query.
        return Maybe.fromCallable(new Callable<List<HvacScheduleEntity>>() {
            @Override
            public final void finalize() {
                query.release();
            }

            @Override
            public final List<HvacScheduleEntity> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column positions are resolved by name once, before the loop; a missing
                    // column throws IllegalArgumentException.
                    int vinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activated");
                    int targetTemperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetTemperature");
                    int readyAtTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readyAtTime");
                    int dayIntsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayInts");
                    int lastUpdateCacheInMilliIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateCacheInMilli");
                    List<HvacScheduleEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String currentVin = cursor.isNull(vinIndex) ? null : cursor.getString(vinIndex);
                        int id = cursor.getInt(idIndex);
                        // activated is stored as an integer: any nonzero value, such as 1, reads
                        // as true, and 0 reads as false.
                        boolean activated = cursor.getInt(activatedIndex) != 0;
                        // Boxed so a NULL column stays null instead of becoming 0.0.
                        Double targetTemperature =
                            cursor.isNull(targetTemperatureIndex) ? null : Double.valueOf(cursor.getDouble(targetTemperatureIndex));
                        String readyAtTime = cursor.isNull(readyAtTimeIndex) ? null : cursor.getString(readyAtTimeIndex);
                        int dayInts = cursor.getInt(dayIntsIndex);
                        long lastUpdateCacheInMilli = cursor.getLong(lastUpdateCacheInMilliIndex);
                        HvacScheduleEntity entity =
                            new HvacScheduleEntity(currentVin, id, activated, targetTemperature, readyAtTime, dayInts, lastUpdateCacheInMilli);
                        result.add(entity);
                    }
                    return result;
                } finally {
                    // The cursor is closed even if building an entity throws.
                    cursor.close();
                }
            }
        });
    }
}
