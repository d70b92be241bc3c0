/*
 * Room data-access code for the battery_statuses2 table, with one insert path and two lookups by
 * VIN. The insert adapter binds each entity field to the eight placeholders of an INSERT OR
 * REPLACE, so a conflicting row is replaced. The shared converter turns the charging status into a
 * float and the plug status into an integer on the way in, and turns them back on the way out.
 * Both lookups run the same SELECT and rebuild at most one entity from the first row. One returns
 * an RxJava Maybe; the other is a suspending call run through Kotlin coroutines.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import renault.glue.kamareon.data.models.battery.entity.ChargingStatus;
import renault.glue.kamareon.data.models.battery.entity.PlugStatus;
import io.reactivex.Maybe;

public final class BatteryStatusDaoImpl implements VehicleStatusDao {

    /**
     * Database that every query and transaction runs against; the insert adapter is built on the
     * same instance.
     */
    public final RoomDatabase database;

    /**
     * One converter instance serves the insert binding and both read paths, so writes and reads
     * use the same mapping.
     */
    public final ChargingStatusConverter converter = new ChargingStatusConverter();

    /**
     * Prepared-statement wrapper for the insert; it is used only inside insert(), which opens the
     * transaction around it.
     */
    public final EntityInsertionAdapter<BatteryStatusEntity> insertAdapter;

    public BatteryStatusDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<BatteryStatusEntity>(__db) {

            @Override
            public final String createQuery() {
                // Placeholders are 1-based and their order must match the column list, from vin as
                // 1 to updateTime as 8; bind() relies on this order.
                return "INSERT OR REPLACE INTO `battery_statuses2` (`vin`,`batteryLevel`,`chargingStatus`,`chargingRemainingTime`,`timestamp`,`plugStatus`,`batteryAutonomy`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, BatteryStatusEntity entity) {
                String vin = entity.getVin();
                // Each nullable field binds SQL NULL when absent rather than a default value, so a
                // missing value reads back as null.
                if (vin == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, vin);
                }
                if (entity.getBatteryLevel() == null) {
                    statement.bindNull(2);
                } else {
                    // Integer fields are bound with bindLong, which takes a 64-bit value, so the
                    // int is widened with no loss.
                    statement.bindLong(2, entity.getBatteryLevel().intValue());
                }
                // The charging status is stored as the float code the converter returns; whenever
                // the converter gives null, the column is stored as NULL.
                Float f = BatteryStatusDaoImpl.this.converter.fromChargingStatus(entity.getChargingStatus());
                if (f == null) {
                    statement.bindNull(3);
                } else {
                    // The float code is widened to double because bindDouble is the only
                    // floating-point bind.
                    statement.bindDouble(3, f.floatValue());
                }
                if (entity.getChargingRemainingTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getChargingRemainingTime().intValue());
                }
                if (entity.getTimestamp() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTimestamp());
                }
                PlugStatus plugStatus = entity.getPlugStatus();
                // The plug status goes through the same converter to an integer code, which is
                // bound in slot 6.
                Integer plugStatusValue = BatteryStatusDaoImpl.this.converter.fromPlugStatus(plugStatus);
                if (plugStatusValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, plugStatusValue.intValue());
                }
                if (entity.getBatteryAutonomy() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getBatteryAutonomy().intValue());
                }
                // updateTime is a primitive long, so it has no null branch and is always bound.
                statement.bindLong(8, entity.getUpdateTime());
            }
        };
    }

    @Override
    public final Maybe<BatteryStatusEntity> getStatusByVin(String vin) {
        // The query holds one argument slot for the VIN; acquire takes it from Room's shared pool,
        // so it has to be released after use.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM battery_statuses2 WHERE vin = ?", 1);
        // A null VIN binds NULL, and since NULL = NULL is not true in SQL, the lookup then finds
        // no row.
        if (vin == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vin);
        }
        Callable<BatteryStatusEntity> callable = new Callable<BatteryStatusEntity>() {

            @Override
            public final BatteryStatusEntity call() throws Exception {
                String timestamp;
                BatteryStatusEntity batteryStatusEntity = null;
                // The query runs on whichever thread subscribes; false means the cursor is not
                // copied into memory, and no cancellation signal is passed.
                Cursor query = DBUtil.query(BatteryStatusDaoImpl.this.database, acquire, false, null);
                try {
                    // Column indices are looked up by name, so reading does not depend on the
                    // table's column order; a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "vin");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "batteryLevel");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chargingStatus");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chargingRemainingTime");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "plugStatus");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "batteryAutonomy");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    // Only the first row is read; when there is no row, the entity stays null.
                    if (query.moveToFirst()) {
                        String vinValue = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        Integer batteryLevel = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                        Float chargingStatusValue = query.isNull(columnIndexOrThrow3) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow3));
                        // This is the reverse of the insert mapping: the stored float code, or
                        // null, is turned back into a ChargingStatus.
                        ChargingStatus chargingStatus = BatteryStatusDaoImpl.this.converter.floatToChargingStatus(chargingStatusValue);
                        Integer chargingRemainingTime = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        if (query.isNull(columnIndexOrThrow5)) {
                            timestamp = null;
                        } else {
                            timestamp = query.getString(columnIndexOrThrow5);
                        }
                        Integer plugStatusValue = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                        PlugStatus plugStatus = BatteryStatusDaoImpl.this.converter.intToPlugStatus(plugStatusValue);
                        // Arguments follow the constructor order, with batteryAutonomy read inline
                        // and updateTime read with getLong and no null check.
                        batteryStatusEntity = new BatteryStatusEntity(vinValue, batteryLevel, chargingStatus, chargingRemainingTime, timestamp, plugStatus, query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)), query.getLong(columnIndexOrThrow8));
                    }
                    // Returning null here makes the Maybe complete empty instead of emitting a
                    // value or an error.
                    return batteryStatusEntity;
                } finally {
                    // The cursor is closed whether mapping succeeds or throws.
                    query.close();
                }
            }

            // The query is released once the callable is collected
            @Override
            public final void finalize() {
                acquire.release();
            }
        };
        // Nothing runs until subscription, and each subscription reruns the callable against the
        // same bound query.
        return Maybe.fromCallable(callable);
    }

    @Override
    public final Object getBatteryStatusByVin(String vin, Continuation<? super BatteryStatusEntity> continuation) {
        // This is the same query as getStatusByVin, but here each call acquires its own query and
        // releases it in the finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM battery_statuses2 WHERE vin = ?", 1);
        if (vin == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vin);
        }
        Callable<BatteryStatusEntity> callable = new Callable<BatteryStatusEntity>() {

            @Override
            public final BatteryStatusEntity call() throws Exception {
                String timestamp;
                BatteryStatusEntity batteryStatusEntity = null;
                Cursor query = DBUtil.query(BatteryStatusDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "vin");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "batteryLevel");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chargingStatus");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chargingRemainingTime");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "plugStatus");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "batteryAutonomy");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    if (query.moveToFirst()) {
                        String vinValue = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        Integer batteryLevel = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                        Float chargingStatusValue = query.isNull(columnIndexOrThrow3) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow3));
                        ChargingStatus chargingStatus = BatteryStatusDaoImpl.this.converter.floatToChargingStatus(chargingStatusValue);
                        Integer chargingRemainingTime = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        if (query.isNull(columnIndexOrThrow5)) {
                            timestamp = null;
                        } else {
                            timestamp = query.getString(columnIndexOrThrow5);
                        }
                        Integer plugStatusValue = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                        PlugStatus plugStatus = BatteryStatusDaoImpl.this.converter.intToPlugStatus(plugStatusValue);
                        batteryStatusEntity = new BatteryStatusEntity(vinValue, batteryLevel, chargingStatus, chargingRemainingTime, timestamp, plugStatus, query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)), query.getLong(columnIndexOrThrow8));
                    }
                    return batteryStatusEntity;
                } finally {
                    query.close();
                    // The query is released after the cursor closes, so it goes back to the pool
                    // only once the cursor no longer uses it.
                    acquire.release();
                }
            }
        };
        // The call suspends the caller. false means no transaction is opened, and the cancellation
        // signal lets a cancelled coroutine stop the query. The result is the entity, or null when
        // no row matched.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    @Override
    public final long insert(BatteryStatusEntity batteryStatusEntity) {
        RoomDatabase __db = this.database;
        // Room rejects this blocking call when it is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted row; under REPLACE, a conflicting row is deleted
            // first.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(batteryStatusEntity);
            // Marking success before endTransaction makes it commit; if the insert throws, this
            // step is skipped and the transaction rolls back.
            __db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            __db.endTransaction();
        }
    }
}
