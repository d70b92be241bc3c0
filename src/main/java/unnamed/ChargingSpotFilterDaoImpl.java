/*
 * Stores and loads per-person charging spot filters in the charging_spot_filter table through
 * Room, and hands each result back as an RxJava Maybe. Inserts and deletes go through two
 * statement adapters, and each runs in its own transaction. The lookup binds its argument at once
 * and reads at most one row. Nullable Booleans are stored as 1, 0 or NULL. The plug and power
 * lists are turned into strings and back by one shared ChargingSpotConverters instance.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.maps.data.models.ChargingSpotFilterEntity;
import com.pelderio.maps.data.models.PlugFilterEntity;
import com.pelderio.maps.data.models.PowerFilterEntity;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import kotlin.Unit;

/**
 * DAO for charging_spot_filter. Each method only builds a Callable for Maybe.fromCallable; the
 * database work happens inside that Callable, not when the method is called.
 */
public final class ChargingSpotFilterDaoImpl implements ChargingSpotFilterDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ChargingSpotFilterEntity> insertionAdapter;
    public final ChargingSpotFilterDeleteAdapter deletionAdapter;
    /**
     * Field initializers run before the constructor body, so this instance already exists when the
     * anonymous insert adapter below calls it in bind.
     */
    public final ChargingSpotConverters converters = new ChargingSpotConverters();
    
    public ChargingSpotFilterDaoImpl(RoomDatabase database) {
        this.database = database;
        // An anonymous subclass, so bind can reach this DAO's converters field.
        this.insertionAdapter = new EntityInsertionAdapter<ChargingSpotFilterEntity>(database) {
            @Override
            public final String createQuery() {
                // The six placeholders are filled in bind in this column order, from 1 for
                // personId to 6 for powerFilter. A change to either list must be made to both.
                return "INSERT OR REPLACE INTO `charging_spot_filter` (`personId`,`isAvailable`,`isRFID`,`isPNC`,`plugFilter`,`powerFilter`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, ChargingSpotFilterEntity entity) {
                // A null personId binds SQL NULL instead of passing null to bindString.
                if (entity.getPersonId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPersonId());
                }

                Boolean isAvailable = entity.isAvailable();
                // Three-way mapping: true gives 1, false gives 0 and null gives NULL, so an unset
                // flag stays distinct from false. findByPersonId reverses this mapping.
                Integer tmp = isAvailable == null ? null : (isAvailable ? 1 : 0);
                if (tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, tmp.longValue());
                }

                Boolean isRFID = entity.isRFID();
                // tmp is reused for each flag and is reassigned before each check.
                tmp = isRFID == null ? null : (isRFID ? 1 : 0);
                if (tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, tmp.longValue());
                }

                Boolean isPNC = entity.isPNC();
                tmp = isPNC == null ? null : (isPNC ? 1 : 0);
                if (tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, tmp.longValue());
                }

                // Whatever the converter returns is stored as is, and a null result is stored as
                // NULL.
                String plugsJson = converters.plugsToJson(entity.getListPlug());
                if (plugsJson == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, plugsJson);
                }

                String powerJson = converters.powerToJson(entity.getListPowerCharge());
                if (powerJson == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, powerJson);
                }
            }
        };

        // Deletes match on personId alone, so the other columns of the passed entity do not
        // matter.
        this.deletionAdapter = new ChargingSpotFilterDeleteAdapter(database);
    }

    @Override
    public final Maybe<Long> insert(ChargingSpotFilterEntity entity) {
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped, and
                // endTransaction in the finally block rolls the insert back.
                database.beginTransaction();
                try {
                    // Room returns the SQLite row id of the inserted row, boxed here for the
                    // Maybe.
                    Long id = Long.valueOf(insertionAdapter.insertAndReturnId(entity));
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }

        });
    }

    @Override
    public final Maybe<Unit> delete(ChargingSpotFilterEntity entity) {
        // call always returns Unit.INSTANCE and never null, so the Maybe emits a value instead of
        // completing empty.
        return Maybe.fromCallable(new Callable() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // A delete that matches no row still marks the transaction successful and
                    // returns Unit.
                    deletionAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    // Yields null when no row matches.
    @Override
    public final Maybe<ChargingSpotFilterEntity> findByPersonId(String personId) {
        // The query is taken from Room's pool and bound when this method is called, not on
        // subscription, so the personId is fixed at call time.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM charging_spot_filter WHERE personId = ?", 1);
        // A null personId binds NULL, and in SQL personId = NULL is never true, so a null lookup
        // matches no row.
        if (personId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, personId);
        }

        return Maybe.fromCallable(new Callable() {
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public ChargingSpotFilterEntity call() throws Exception {
                ChargingSpotFilterEntity result = null;
                // false means the cursor is read directly rather than copied into memory, and null
                // means no cancellation signal.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up by name, so the column order of SELECT * does
                    // not matter. A missing column throws instead of reading the wrong data.
                    int personIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personId");
                    int isAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAvailable");
                    int isRFIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRFID");
                    int isPNCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPNC");
                    int plugFilterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugFilter");
                    int powerFilterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "powerFilter");

                    // Only the first row is read. When there is none, result stays null, and
                    // Maybe.fromCallable then completes without emitting.
                    if (cursor.moveToFirst()) {
                        String personId = !cursor.isNull(personIdIndex) ? cursor.getString(personIdIndex) : null;
                        Integer tmp = cursor.isNull(isAvailableIndex) ? null : Integer.valueOf(cursor.getInt(isAvailableIndex));
                        // Any nonzero value reads back as true, so a stored 2 gives true, 0 gives
                        // false and NULL gives null.
                        Boolean isAvailable = tmp == null ? null : Boolean.valueOf(tmp != 0);
                        tmp = cursor.isNull(isRFIDIndex) ? null : Integer.valueOf(cursor.getInt(isRFIDIndex));
                        Boolean isRFID = tmp == null ? null : Boolean.valueOf(tmp != 0);
                        tmp = cursor.isNull(isPNCIndex) ? null : Integer.valueOf(cursor.getInt(isPNCIndex));
                        Boolean isPNC = tmp == null ? null : Boolean.valueOf(tmp != 0);

                        String plugJson = cursor.isNull(plugFilterIndex) ? null : cursor.getString(plugFilterIndex);
                        // A NULL column is passed to the converter as null, and what comes back is
                        // used unchanged.
                        List<PlugFilterEntity> plugs = converters.plugsFromJson(plugJson);

                        String powerJson = cursor.isNull(powerFilterIndex) ? null : cursor.getString(powerFilterIndex);
                        List<PowerFilterEntity> powers = converters.powerFromJson(powerJson);

                        result = new ChargingSpotFilterEntity(personId, isAvailable, isRFID, isPNC, plugs, powers);
                    }
                    return result;
                } finally {
                    // The cursor is closed in the finally block even when a column lookup throws.
                    cursor.close();
                }
            }

        });
    }
}
