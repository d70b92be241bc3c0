/*
 * Reads and writes car location rows in the car_locations table through Room. insert writes
 * synchronously on the caller's thread inside a transaction. getCarLocationByVin builds and binds
 * its query at call time but runs it only when the returned Maybe is subscribed. Both use the
 * RoomDatabase given to the constructor, which also backs the insert adapter.
 */
package unnamed;

import io.reactivex.Maybe;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import androidx.room.util.DBUtil;

public final class CarLocationDao_Impl implements CarLocationDataSource {
  public final RoomDatabase __db;

  public final CarLocationInsertAdapter __insertAdapterOfCarLocationEntity;

  public CarLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCarLocationEntity = new CarLocationInsertAdapter(__db);

  }

  @Override
  public long insert(final CarLocationEntity carLocationEntity) {
    // Fails fast if called from inside a suspending transaction; the transaction makes the insert
    // commit or roll back as one unit, and endTransaction in finally rolls back when
    // setTransactionSuccessful was not reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID of the inserted row; because the adapter uses INSERT OR REPLACE, a
      // conflicting row is replaced instead of causing a failure.
      long _result = __insertAdapterOfCarLocationEntity.insertAndReturnId(carLocationEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<CarLocationEntity> getCarLocationByVin(final String vin) {
    final String _sql = "SELECT * FROM car_locations WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vin is bound as SQL NULL, and since vin = NULL is never true in SQL, such a query
    // finds no row and the Maybe completes empty.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    return Maybe.fromCallable(new Callable<CarLocationEntity>() {
      @Override
      public CarLocationEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfGpsLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLongitude");
          final int _cursorIndexOfGpsLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLatitude");
          final int _cursorIndexOfLastUpdateCacheInMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateCacheInMilli");
          final CarLocationEntity _result;
          // Only the first matching row is mapped; with no rows the callable returns null, which
          // Maybe.fromCallable turns into an empty completion.
          if (_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpLastUpdateTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmpLastUpdateTime = null;
            } else {
              _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            final Double _tmpGpsLongitude;
            if (_cursor.isNull(_cursorIndexOfGpsLongitude)) {
              _tmpGpsLongitude = null;
            } else {
              _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude);
            }
            final Double _tmpGpsLatitude;
            if (_cursor.isNull(_cursorIndexOfGpsLatitude)) {
              _tmpGpsLatitude = null;
            } else {
              _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude);
            }
            final long _tmpLastUpdateCacheInMilli;
            _tmpLastUpdateCacheInMilli = _cursor.getLong(_cursorIndexOfLastUpdateCacheInMilli);
            _result = new CarLocationEntity(_tmpVin,_tmpLastUpdateTime,_tmpGpsLongitude,_tmpGpsLatitude,_tmpLastUpdateCacheInMilli);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, so every subscription to
      // the same Maybe reuses one bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
