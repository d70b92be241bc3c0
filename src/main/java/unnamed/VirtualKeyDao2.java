/*
 * Implements VirtualKeyDao over Room's virtual_key table for Kotlin coroutines; each method
 * returns what CoroutinesRoom.execute returns for a Callable run against the database. The read
 * looks up one row by vin with a cancellation signal and no transaction. The delete, the carId
 * update and the upsert each run inside their own explicit transaction. The delete and the update
 * use shared prepared statements that are acquired, bound and released on every call. Upserts go
 * through an EntityUpsertionAdapter that pairs the insert and update adapters built in the
 * constructor.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.pelderio.virtualkey.data.local.VirtualKeyEntity;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VirtualKeyDao2 implements VirtualKeyDao {
    public final RoomDatabase database;
    /**
     * Shared prepared delete; each call acquires it and releases it again so it can be reused.
     */
    public final DeleteVirtualKeyStatement deleteStatement;
    /**
     * Shared prepared carId update, handled the same acquire-and-release way as the delete.
     */
    public final UpdateCarIdStatement updateStatement;
    public final EntityUpsertionAdapter<VirtualKeyEntity> upsertAdapter;

    public VirtualKeyDao2(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new DeleteVirtualKeyStatement(database);
        this.updateStatement = new UpdateCarIdStatement(database);
        // An upsert first tries VirtualKeyInsertAdapter's plain INSERT and, on a unique-constraint
        // conflict, runs VirtualKeyUpdateAdapter instead.
        this.upsertAdapter = new EntityUpsertionAdapter<>(new VirtualKeyInsertAdapter(database), new VirtualKeyUpdateAdapter(database));
    }

    @Override
    public final Object getVirtualKeyByVin(String vin, Continuation<? super VirtualKeyEntity> continuation) {
        // A new query object with one argument slot is acquired for each call and released in the
        // finally block below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM virtual_key WHERE vin =?", 1);
        if (vin == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, vin);
        }

        // Passed to both execute and the query, so cancelling the calling coroutine can also
        // cancel the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The false flag runs the read without wrapping it in a transaction.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<VirtualKeyEntity>() {
            @Override
            public final VirtualKeyEntity call() {
                RoomDatabase database = VirtualKeyDao2.this.database;
                RoomSQLiteQuery query = statement;
                VirtualKeyEntity entity = null;
                Cursor cursor = DBUtil.query(database, query, false, signal);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "carId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "rightId");
                    // Only the first row is read; with no match, entity stays null and that null
                    // is what the call resolves to.
                    if (cursor.moveToFirst()) {
                        String vinValue = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String carIdValue = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        String rightIdValue = null;
                        if (!cursor.isNull(columnIndexOrThrow2)) {
                            rightIdValue = cursor.getString(columnIndexOrThrow2);
                        }

                        entity = new VirtualKeyEntity(vinValue, carIdValue, rightIdValue);
                    }

                    return entity;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, even when reading the row throws.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteVirtualKeyByVinAndRightId(String vin, String rightId, Continuation<? super Unit> continuation) {
        // The true flag marks this as a transactional call for Room; the statement is also wrapped
        // in an explicit transaction below.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                SharedSQLiteStatement statement = VirtualKeyDao2.this.deleteStatement;
                // Binding follows the SQL order, vin then rightId. A null argument binds SQL NULL,
                // which never equals anything under '=', so no row is deleted.
                SupportSQLiteStatement stmt = statement.acquire();
                if (vin == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, vin);
                }

                if (rightId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, rightId);
                }

                RoomDatabase database = VirtualKeyDao2.this.database;
                database.beginTransaction();

                try {
                    // The count of deleted rows is ignored; deleting nothing still completes
                    // normally.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Releasing in finally hands the statement back for reuse even when the delete
                    // throws.
                    statement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object upsertVirtualKey(VirtualKeyEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                RoomDatabase database = VirtualKeyDao2.this.database;
                database.beginTransaction();

                try {
                    // If upsert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the change back.
                    upsertAdapter.upsert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateVkCarIdByVin(String vin, String carId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                SharedSQLiteStatement statement = VirtualKeyDao2.this.updateStatement;
                SupportSQLiteStatement stmt = statement.acquire();
                // carId fills slot 1 and vin fills slot 2, matching 'SET carId= ? WHERE vin= ?';
                // swapping them would write the vin into carId and match rows by carId.
                if (carId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, carId);
                }

                if (vin == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, vin);
                }

                RoomDatabase database = VirtualKeyDao2.this.database;
                database.beginTransaction();

                try {
                    // If no row has this vin, nothing changes and the call still returns Unit.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    statement.release(stmt);
                }
            }
        }, continuation);
    }
}
