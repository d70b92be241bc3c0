/*
 * Data access for the dynamic_mileage table, keyed by vin, with its DataMileage payload stored as
 * text through MileageConverters. Inserts and deletes run synchronously in their own transaction
 * and return a row id or a count. getByVin binds the vin at call time and returns a Single that
 * runs the query when subscribed. The insertion binding and the read both use the same converter
 * instance, so a stored payload is read back through the inverse of the conversion used to write
 * it.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import renault.glue.kamareon.data.models.mileage.DataMileage;
import renault.glue.kamareon.data.models.mileage.DynamicMileage;
import androidx.room.util.DBUtil;
import io.reactivex.Single;

public final class DynamicMileageDao implements MileageDao
{
    public final DeleteMileageAdapter __deletionAdapterOfDynamicMileage;
    public final EntityInsertionAdapter __insertionAdapterOfDynamicMileage;
    public final RoomDatabase __db;
    public final MileageConverters converters;
    public final SharedSQLiteStatement deleteByVinStatement;
    
    public DynamicMileageDao(final RoomDatabase _db) {
        this.converters = new MileageConverters();
        this.__db = _db;
        // Binds vin, the converted data and lastUpdateDate to placeholders 1 to 3, in the column
        // order of the INSERT. OR REPLACE makes a row that breaks a unique key replace the old one
        // instead of failing.
        this.__insertionAdapterOfDynamicMileage = new EntityInsertionAdapter(_db) {
            @Override
            public final void bind(final SupportSQLiteStatement statement, final Object o) {
                final DynamicMileage dynamicMileage = (DynamicMileage) o;
                if (dynamicMileage.getVin() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, dynamicMileage.getVin());
                }
                // The payload is converted before binding; if the converter returns null, the data
                // column gets SQL NULL.
                final String data = DynamicMileageDao.this.converters.dataMileageToString(dynamicMileage.getData());
                if (data == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, data);
                }
                if (dynamicMileage.getLastUpdateDate() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, dynamicMileage.getLastUpdateDate());
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `dynamic_mileage` (`vin`,`data`,`lastUpdateDate`) VALUES (?,?,?)";
            }
        };
        this.__deletionAdapterOfDynamicMileage = new DeleteMileageAdapter(_db);
        // Compiled once and reused, so each use must acquire it and release it afterwards.
        this.deleteByVinStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM dynamic_mileage WHERE vin = ?";
            }
        };
    }
    
    @Override
    public int delete(final DynamicMileage dynamicMileage) {
        // Room fails fast here if the call is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the number of rows removed, which is 0 if no row had this vin.
            final int handle = this.__deletionAdapterOfDynamicMileage.handle(dynamicMileage);
            this.__db.setTransactionSuccessful();
            return handle;
        }
        finally {
            // Without setTransactionSuccessful, as when handle throws, ending the transaction
            // rolls it back.
            this.__db.endTransaction();
        }
    }
    
    @Override
    public int deleteByVin(final String vin) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteByVinStatement.acquire();
        // A null vin binds SQL NULL, and vin = NULL is never true, so the call deletes 0 rows.
        if (vin == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, vin);
        }
        this.__db.beginTransaction();
        try {
            final int executeUpdateDelete = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        }
        finally {
            this.__db.endTransaction();
            // Released in finally so the shared statement is returned even when the update throws.
            this.deleteByVinStatement.release(statement);
        }
    }
    
    @Override
    public Single<DynamicMileage> getByVin(final String vin) {
        // Bound once here, so every subscription reruns the query with this same vin.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dynamic_mileage WHERE vin = ?", 1);
        if (vin == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, vin);
        }
        return RxRoom.createSingle(new Callable<DynamicMileage>() {
            @Override
            public DynamicMileage call() {
                String lastUpdateDate = null;
                // Runs when the Single is subscribed, with an uncopied cursor and no cancellation
                // signal.
                final Cursor cursor = DBUtil.query(DynamicMileageDao.this.__db, query, false, null);
                try {
                    // A missing column throws here instead of yielding a -1 index.
                    final int vinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
                    final int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    final int lastUpdateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDate");
                    DynamicMileage dynamicMileage;
                    // Only the first matching row is read, and any others are ignored.
                    if (cursor.moveToFirst()) {
                        String rowVin;
                        if (cursor.isNull(vinIndex)) {
                            rowVin = null;
                        }
                        else {
                            rowVin = cursor.getString(vinIndex);
                        }
                        final String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        // The converter is called even for a NULL data column, in which case it
                        // receives null.
                        final DataMileage dataMileage = DynamicMileageDao.this.converters.stringToDataMileage(data);
                        if (!cursor.isNull(lastUpdateDateIndex)) {
                            lastUpdateDate = cursor.getString(lastUpdateDateIndex);
                        }
                        dynamicMileage = new DynamicMileage(rowVin, dataMileage, lastUpdateDate);
                    }
                    else {
                        dynamicMileage = null;
                    }
                    final DynamicMileage result = dynamicMileage;
                    if (result == null) {
                        // No row becomes an EmptyResultSetException, which the Single delivers as
                        // its error.
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                    return result;
                }
                finally {
                    // Closed in finally so the cursor is freed on both success and exception.
                    cursor.close();
                }
            }
            
            @Override
            public final void finalize() {
                // The pooled query is returned only when the callable is garbage collected, which
                // keeps it bound for every subscription until then.
                query.release();
            }
        });
    }
    
    @Override
    public long insert(final DynamicMileage dynamicMileage) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite rowid of the newly written row.
            final long insertAndReturnId = this.__insertionAdapterOfDynamicMileage.insertAndReturnId(dynamicMileage);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        }
        finally {
            this.__db.endTransaction();
        }
    }
}
