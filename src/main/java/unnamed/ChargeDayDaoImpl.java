/*
 * Stores and reads charge_days rows through Room. Each insert runs the adapter inside a
 * transaction that is marked successful only after the adapter returns, so a throw leaves
 * endTransaction to roll back. Both reads build the same parameterized query once, re-run it on
 * each subscription, and map every cursor row into a ChargeDayEntity. They differ only in
 * returning an RxJava Single or a Maybe.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ChargeDayDaoImpl implements ChargeDayDao {

    /**
     * Shared by the inserts and by every query callable, which opens its cursor on it when run.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor over the same database, so every insert goes through this one
     * adapter.
     */
    public final ChargeDayInsertionAdapter insertAdapter;

    public ChargeDayDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ChargeDayInsertionAdapter(roomDatabase);
    }

    @Override // unnamed.ChargeDayDao
    public final long insert(ChargeDayEntity chargeDayEntity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter's statement is INSERT OR REPLACE, so a row that conflicts with an
            // existing one replaces it instead of failing the call.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(chargeDayEntity);
            database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            database.endTransaction();
        }
    }

    @Override // unnamed.ChargeDayDao
    public final List<Long> insertAll(List<ChargeDayEntity> list) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns one id per entity in list order, all written in this one transaction, so a
            // failure on any element rolls back the whole batch.
            List<Long> insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }

    @Override // unnamed.ChargeDayDao
    public final Single<List<ChargeDayEntity>> getChargeDayByVin(String vin) {
        // Rows are sorted by day, then by startTime within a day, both ascending.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM charge_days WHERE vin = ? ORDER BY day, startTime ASC", 1);
        // A null vin binds SQL NULL, and vin = NULL matches no row in SQL, so the result is then
        // an empty list rather than an error.
        if (vin == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vin);
        }
        return RxRoom.createSingle(new Callable<List<ChargeDayEntity>>() {
            @Override
            public final void finalize() {
                acquire.release();
            }

            @Override
            public final List<ChargeDayEntity> call() {
                Cursor query = DBUtil.query(ChargeDayDaoImpl.this.database, acquire, false, null);
                try {
                    // Indexes are looked up by column name, so table column order does not matter.
                    // A missing column throws here, and the finally block still closes the cursor.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "vin");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "day");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "activationState");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    // Pre-sized to the row count, and left empty when no row matches.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Nullable columns are tested with isNull first because getInt alone
                        // cannot report NULL. activationState becomes a nullable Boolean: NULL
                        // stays null, 0 becomes false, and any other value such as 2 becomes true.
                        Integer activationState = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        arrayList.add(new ChargeDayEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), activationState == null ? null : Boolean.valueOf(activationState.intValue() != 0), query.getLong(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override // unnamed.ChargeDayDao
    public final Maybe<List<ChargeDayEntity>> getChargeDayByVinMaybe(String vin) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM charge_days WHERE vin = ? ORDER BY day, startTime ASC", 1);
        if (vin == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vin);
        }
        // Maybe.fromCallable completes empty only when the callable returns null. This callable
        // always returns a list, so subscribers get a value even when it has no rows.
        return Maybe.fromCallable(new Callable<List<ChargeDayEntity>>() {
            @Override
            public final void finalize() {
                acquire.release();
            }

            @Override
            public final List<ChargeDayEntity> call() {
                Cursor query = DBUtil.query(ChargeDayDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "vin");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "day");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "activationState");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Integer activationState = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        // Same row mapping as the Single variant, so a change to the entity's
                        // columns must be made in both places.
                        arrayList.add(new ChargeDayEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), activationState == null ? null : Boolean.valueOf(activationState.intValue() != 0), query.getLong(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
