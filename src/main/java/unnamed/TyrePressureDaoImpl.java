/*
 * Keeps one cached tyre pressure record per id and reads it back by VIN, which is matched against
 * the id column. insert hands the entity to a Room insertion adapter inside a transaction and
 * returns the new row id. getTyrePressureByVin builds a bound query at once but runs it only when
 * the returned Maybe is subscribed. Both directions pass the attributes through the same converter
 * instance, so the JSON written by one is read back by its matching parser.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity;

/**
 * Room access to the tyre_pressure table of the Kamereon database; the pressure attributes are
 * stored as their JSON text.
 */
public final class TyrePressureDaoImpl implements TyrePressureDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<TyrePressureDataEntity> insertionAdapter;

    private final TyrePressureJsonMapper converter = new TyrePressureJsonMapper();

    public TyrePressureDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The adapter's placeholders 1 to 4 follow the column list type, id, attributes,
        // lastUpdateCacheInMilli; reordering either side would store values in the wrong columns.
        this.insertionAdapter = new EntityInsertionAdapter<TyrePressureDataEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row that breaks a table constraint fail the statement with an
                // exception instead of replacing the stored row.
                return "INSERT OR ABORT INTO `tyre_pressure` (`type`,`id`,`attributes`,`lastUpdateCacheInMilli`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final TyrePressureDataEntity value) {
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getType());
                }
                // id is bound without a null check, unlike type and attributes, so every entity
                // must carry one.
                stmt.bindString(2, value.getId());
                final String attributes = value.getAttributes() == null ? null : converter.tyrePressureAttributesEntityToJson(value.getAttributes());
                if (attributes == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, attributes);
                }
                stmt.bindLong(4, value.getLastUpdateCacheInMilli());
            }
        };
    }

    @Override
    public long insert(final TyrePressureDataEntity product) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long id = insertionAdapter.insertAndReturnId(product);
            // Without this mark endTransaction rolls the insert back; an exception from the
            // adapter skips it, so nothing is kept.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Maybe<TyrePressureDataEntity> getTyrePressureByVin(final String vin) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tyre_pressure WHERE id = ? LIMIT 1", 1);
        query.bindString(1, vin);
        return Maybe.fromCallable(new Callable<TyrePressureDataEntity>() {
            @Override
            public TyrePressureDataEntity call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int indexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
                    final int indexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateCacheInMilli");
                    // The column indexes are looked up first, so a missing column throws even on
                    // an empty table. No row returns null, which the Maybe turns into an empty
                    // completion.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new TyrePressureDataEntity(
                            cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType),
                            cursor.getString(indexOfId),
                            cursor.isNull(indexOfAttributes) ? null : converter.tyrePressureAttributesEntityFromJson(cursor.getString(indexOfAttributes)),
                            cursor.getLong(indexOfLastUpdate));
                } finally {
                    cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized, so it stays bound
            // to vin for every subscription of the same Maybe.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
