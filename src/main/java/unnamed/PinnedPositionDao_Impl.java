/*
 * Stores, deletes and looks up pinned positions in the pinned_positions table through Room,
 * exposing each operation as a Maybe. Nothing touches the database until the Maybe is subscribed,
 * and each new subscription runs the work again. save and delete each run one adapter call in its
 * own transaction and emit Unit on success, while findByVin maps at most one row to an entity.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;

public final class PinnedPositionDao_Impl implements ZePassRepository {
  public final RoomDatabase __db;

  public final PinnedPositionInsertAdapter __insertAdapterOfPinnedPositionEntity;

  public final PinnedPositionDeleteAdapter __deleteAdapterOfPinnedPositionEntity;

  public PinnedPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPinnedPositionEntity = new PinnedPositionInsertAdapter(__db);
    this.__deleteAdapterOfPinnedPositionEntity = new PinnedPositionDeleteAdapter(__db);

  }

  @Override
  public Maybe<Unit> save(final PinnedPositionEntity entity) {
    return Maybe.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Uses INSERT OR REPLACE, so saving an entity whose key already exists overwrites the
          // stored row instead of failing.
          __insertAdapterOfPinnedPositionEntity.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
      // Returning a non-null Unit makes the Maybe emit a success value instead of completing
      // empty, so subscribers can tell the write finished.
      return Unit.INSTANCE;
      }
    });
  }

  @Override
  public Maybe<Unit> delete(final PinnedPositionEntity entity) {
    return Maybe.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Deletes by vin only; an entity with a null vin binds NULL, which matches no row, and
          // the delete still reports success.
          __deleteAdapterOfPinnedPositionEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
      return Unit.INSTANCE;
      }
    });
  }

  @Override
  public Maybe<PinnedPositionEntity> findByVin(final String vin) {
    final String _sql = "SELECT * FROM pinned_positions WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    return Maybe.fromCallable(new Callable<PinnedPositionEntity>() {
      @Override
      public PinnedPositionEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final PinnedPositionEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final double _tmpLatitude;
            // Latitude and longitude are read as primitive doubles without a null check, matching
            // the non-null doubles the insert adapter binds.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result = new PinnedPositionEntity(_tmpVin,_tmpLatitude,_tmpLongitude,_tmpAddress);
          } else {
            // No matching row yields null, which the Maybe reports as an empty completion instead
            // of an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when the callable is finalized, because every
      // subscription reuses the statement bound above.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
