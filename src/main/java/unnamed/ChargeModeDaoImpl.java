/*
 * Reads and writes the charge_mode table through Room with hand-written SQL. Writes go through one
 * insertion adapter, and reads are wrapped in an RxJava Maybe that runs the query only on
 * subscription. Each write runs in its own transaction and must not be called from inside a
 * suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Room access to the charge_mode table of the Kamereon database: one charge mode per car.
 */
public final class ChargeModeDaoImpl implements ChargeModeDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ChargeModeEntity> insertionAdapter;

    public ChargeModeDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChargeModeEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose key clashes with an existing row overwrite that
                // row instead of failing. The three placeholders are filled in this column order
                // by bind below.
                return "INSERT OR REPLACE INTO `charge_mode` (`vin`,`chargeMode`,`updateTime`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ChargeModeEntity value) {
                stmt.bindString(1, value.getVin());
                stmt.bindString(2, value.getChargeMode());
                stmt.bindLong(3, value.getUpdateTime());
            }
        };
    }

    @Override
    public Maybe<ChargeModeEntity> getChargeModeByVin(final String vin) {
        // The query is acquired and its vin bound once, when the Maybe is built, not on each
        // subscription.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM charge_mode WHERE vin = ?", 1);
        query.bindString(1, vin);
        return Maybe.fromCallable(new Callable<ChargeModeEntity>() {
            @Override
            public ChargeModeEntity call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int indexOfVin = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
                    final int indexOfChargeMode = CursorUtil.getColumnIndexOrThrow(cursor, "chargeMode");
                    final int indexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    // With no row, the callable returns null, which Maybe.fromCallable turns into
                    // completion without a value. Callers see an empty Maybe, not an error.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new ChargeModeEntity(cursor.getString(indexOfVin), cursor.getString(indexOfChargeMode), cursor.getLong(indexOfUpdateTime));
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public long insert(final ChargeModeEntity chargeMode) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the SQLite row id of the row written, including one that replaced an earlier
            // row.
            final long id = insertionAdapter.insertAndReturnId(chargeMode);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ChargeModeEntity> chargeModes) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes in one transaction. If any row throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back every row. An empty list commits nothing.
            insertionAdapter.insert(chargeModes);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
