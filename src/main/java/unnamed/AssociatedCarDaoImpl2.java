/*
 * Reads and writes rows of the associated_car table, each pairing a vin with a uuid, for Kotlin
 * coroutine callers. Every operation hands a Callable to CoroutinesRoom.execute, which suspends
 * the caller until the work finishes, and each Callable also wraps its own work in a begin,
 * setTransactionSuccessful, endTransaction block. The insert adapter and the three delete
 * statements are built once in the constructor and reused, while each fetch acquires a fresh
 * pooled query. UUIDs go into and come out of SQL as text through the single uuidConverter.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.pelderio.carrepo.trusted.AssociatedCarEntity;

import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class AssociatedCarDaoImpl2 implements AssociatedCarDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AssociatedCarEntity> insertAdapter;
    /**
     * One converter is used by the insert binding, both fetches and deleteFromUUID, so a UUID is
     * turned into text the same way on every path.
     */
    public final TypeConverters uuidConverter;
    /**
     * The three delete statements are compiled lazily by Room and reused across calls through
     * acquire and release.
     */
    public final AssociatedCarDeleteByVinStatement deleteByVinStatement;
    public final DeleteByUuidStatement deleteByUuidStatement;
    public final AssociatedCarDeleteAllStatement deleteAllStatement;

    public AssociatedCarDaoImpl2(RoomDatabase database) {
        super();
        this.database = database;
        this.uuidConverter = new TypeConverters();
        this.insertAdapter = new EntityInsertionAdapter<AssociatedCarEntity>(database){
            @Override
            public final String createQuery() {
                // With OR REPLACE, a row whose key conflicts with an existing one replaces it
                // instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `associated_car` (`vin`,`uuid`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, AssociatedCarEntity entity) {
                // Index 1 is vin and index 2 is uuid, matching the column order in createQuery; a
                // null value is bound as SQL NULL.
                if(entity.getVin() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getVin());
                }

                String uuid = AssociatedCarDaoImpl2.this.uuidConverter.UUIDToString(entity.getUuid());
                if(uuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, uuid);
                }

            }
        };
        this.deleteByVinStatement = new AssociatedCarDeleteByVinStatement(database);
        this.deleteByUuidStatement = new DeleteByUuidStatement(database);
        this.deleteAllStatement = new AssociatedCarDeleteAllStatement(database);
    }

    @Override
    public final Object insert(final AssociatedCarEntity car, Continuation<? super Unit> continuation) {
        // The true flag runs the callable on the database's transaction executor rather than its
        // query executor; the caller resumes with Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                database.beginTransaction();

                try {
                    insertAdapter.insert(car);
                    // Reached only if the insert did not throw, so endTransaction in the finally
                    // block commits on success and rolls back on an exception.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object fetchFromVin(String vin, Continuation<? super AssociatedCarEntity> continuation) {
        String _sql = "SELECT * FROM `associated_car` WHERE `vin` = ?";
        // The query is taken from Room's pool with one argument slot and must be released, which
        // the inner finally block does after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binding NULL makes the WHERE clause compare with NULL, which never matches in SQL, so a
        // null vin always yields a null result.
        if(vin == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vin);
        }

        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public Object call() {
                AssociatedCarEntity _result = null;
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Columns are found by name and throw if absent, so the order of columns
                        // returned by SELECT * does not matter.
                        int cursor = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                        int cursor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");

                        // Only the first row is read; when no row matches, _result stays null and
                        // the caller receives null.
                        if(_cursor.moveToFirst()) {
                            String vin;
                            String uuid = null;
                            if(_cursor.isNull(cursor)) {
                                vin = null;
                            } else {
                                vin = _cursor.getString(cursor);
                            }
                            if(!_cursor.isNull(cursor2)) {
                                uuid = _cursor.getString(cursor2);
                            }
                            UUID uuidData = uuidConverter.stringToUUID(uuid);
                            _result = new AssociatedCarEntity(vin, uuidData);
                        }

                        // Marked successful even when no row was found, since the transaction only
                        // reads.
                        database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the query goes back to the pool, and both
                        // happen even if reading a column throws.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }

                return _result;
            }
        }, continuation);
    }

    @Override
    public final Object fetchFromUuid(String uuid, Continuation<? super AssociatedCarEntity> continuation) {
        String _sql = "SELECT * FROM `associated_car` WHERE `uuid` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if(uuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uuid);
        }

        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public Object call() {
                AssociatedCarEntity _result = null;
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        int cursor = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                        int cursor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");

                        if(_cursor.moveToFirst()) {
                            String vin;
                            String uuid = null;
                            if(_cursor.isNull(cursor)) {
                                vin = null;
                            } else {
                                vin = _cursor.getString(cursor);
                            }
                            if(!_cursor.isNull(cursor2)) {
                                uuid = _cursor.getString(cursor2);
                            }
                            UUID uuidData = uuidConverter.stringToUUID(uuid);
                            _result = new AssociatedCarEntity(vin, uuidData);
                        }

                        database.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }

                return _result;
            }
        }, continuation);
    }

    @Override
    public final Object delete(String vin, Continuation<? super Integer> continuation) {
        // The caller resumes with the number of rows deleted, for example 0 when no row has that
        // vin.
        return CoroutinesRoom.execute(this.database, true, new DeleteByVinCallable(vin), continuation);
    }

    @Override
    public final Object deleteFromUUID(UUID uuid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByUuidCallable(uuid), continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(), continuation);
    }

    /**
     * Shared statements are acquired before the transaction and released in the finally block
     * after it ends, so the next call can reuse the same compiled statement.
     */
    private final class DeleteAllCallable implements Callable {
        private DeleteAllCallable() {
        }

        @Override
        public Object call() {
            SharedSQLiteStatement stmt = AssociatedCarDaoImpl2.this.deleteAllStatement;
            SupportSQLiteStatement acquired = stmt.acquire();
            RoomDatabase db = AssociatedCarDaoImpl2.this.database;
            db.beginTransaction();
            Integer deleted;
            try {
                // executeUpdateDelete returns the count of affected rows, so clearing a table of 3
                // rows yields 3.
                deleted = acquired.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                stmt.release(acquired);
            }

            return deleted;
        }
    }

    private final class DeleteByVinCallable implements Callable {
        private final String vin;

        DeleteByVinCallable(String vin) {
            this.vin = vin;
        }

        @Override
        public Object call() {
            SharedSQLiteStatement stmt = AssociatedCarDaoImpl2.this.deleteByVinStatement;
            SupportSQLiteStatement acquired = stmt.acquire();
            // The reused statement keeps no argument of its own between calls, so index 1 is bound
            // again on every call, as NULL when vin is null.
            String value = this.vin;
            if(value == null) {
                acquired.bindNull(1);
            } else {
                acquired.bindString(1, value);
            }

            RoomDatabase db = AssociatedCarDaoImpl2.this.database;
            db.beginTransaction();
            Integer deleted;
            try {
                deleted = acquired.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                stmt.release(acquired);
            }

            return deleted;
        }
    }

    private final class DeleteByUuidCallable implements Callable {
        private final UUID uuid;

        DeleteByUuidCallable(UUID uuid) {
            this.uuid = uuid;
        }

        @Override
        public Object call() {
            SharedSQLiteStatement stmt = AssociatedCarDaoImpl2.this.deleteByUuidStatement;
            SupportSQLiteStatement acquired = stmt.acquire();
            // The UUID is converted with the converter the insert uses, so the bound text matches
            // what was stored for that car.
            String value = AssociatedCarDaoImpl2.this.uuidConverter.UUIDToString(this.uuid);
            if(value == null) {
                acquired.bindNull(1);
            } else {
                acquired.bindString(1, value);
            }

            RoomDatabase db = AssociatedCarDaoImpl2.this.database;
            db.beginTransaction();
            Integer deleted;
            try {
                deleted = acquired.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                stmt.release(acquired);
            }

            return deleted;
        }
    }
}
