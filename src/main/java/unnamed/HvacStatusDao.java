/*
 * Reads and writes rows of the hvac_statuses table through Room. getStatusByVin binds the VIN into
 * a pooled query and wraps a StatusByVinCallable in a Maybe, so the database is read only when the
 * Maybe is subscribed, and each subscription runs the same query again. insert writes one
 * HvacStatusEntity through HvacStatusInsertionAdapter inside a transaction and returns the new row
 * id.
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

public final class HvacStatusDao implements ChargeStatusDao {
  public final RoomDatabase database;
  public final HvacStatusInsertionAdapter insertionAdapter;

  /** Reads the status of one VIN and releases the query when collected. */
  public final class StatusByVinCallable implements Callable {
    public final RoomSQLiteQuery statement;

    public StatusByVinCallable(RoomSQLiteQuery roomSQLiteQuery) {
      this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
      String string;
      String string2;
      String string3;
      long j;
      Float f = null;
      RoomDatabase roomDatabase = HvacStatusDao.this.database;
      RoomSQLiteQuery query = this.statement;
      // The cursor is closed in finally, so it is released even when a column lookup throws;
      // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing from
      // the result.
      Cursor query2 = DBUtil.query(roomDatabase, query, false, null);
      try {
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "vin");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "hvacStatus");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "nextHvacStartDate");
        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "updateTime");
        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "socThreshold");
        // Only the first row is read, and any further rows are ignored. The three text columns and
        // socThreshold map SQL NULL to Java null.
        if (query2.moveToFirst()) {
          if (query2.isNull(columnIndexOrThrow)) {
            string = null;
          } else {
            string = query2.getString(columnIndexOrThrow);
          }
          if (query2.isNull(columnIndexOrThrow2)) {
            string2 = null;
          } else {
            string2 = query2.getString(columnIndexOrThrow2);
          }
          if (query2.isNull(columnIndexOrThrow3)) {
            string3 = null;
          } else {
            string3 = query2.getString(columnIndexOrThrow3);
          }
          // updateTime is read as a primitive long with no null check, unlike the other columns.
          j = query2.getLong(columnIndexOrThrow4);
          if (!query2.isNull(columnIndexOrThrow5)) {
            f = Float.valueOf(query2.getFloat(columnIndexOrThrow5));
          }
          return new HvacStatusEntity(string, string2, string3, j, f);
        }
        // With no matching row the callable returns null, which Maybe.fromCallable turns into an
        // empty completion rather than an error.
        return null;
      } finally {
        query2.close();
      }
    }

    /**
     * The query goes back to Room's pool only when this callable is garbage collected, because
     * every new subscription to the Maybe calls call() again with the same query.
     */
    @Override
    public final void finalize() {
      this.statement.release();
    }
  }

  public HvacStatusDao(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new HvacStatusInsertionAdapter(roomDatabase);
  }

  @Override
  public final Maybe<HvacStatusEntity> getStatusByVin(String str) {
    RoomSQLiteQuery roomSQLiteQueryAcquire;
    roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM hvac_Statuses WHERE vin = ?" ,1);
    // A null VIN binds SQL NULL; since "vin = NULL" matches no row in SQL, the Maybe then
    // completes empty.
    if (str == null) {
      roomSQLiteQueryAcquire.bindNull(1);
    } else {
      roomSQLiteQueryAcquire.bindString(1, str);
    }
    HvacStatusDao.StatusByVinCallable statusByVinCallable;
    statusByVinCallable = new HvacStatusDao.StatusByVinCallable(roomSQLiteQueryAcquire);
    return Maybe.fromCallable(statusByVinCallable);
  }

  @Override
  public final long insert(HvacStatusEntity hvacStatusEntity) {
    long insertAndReturnId;
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back after an exception.
    roomDatabase.beginTransaction();
    try {
      insertAndReturnId = this.insertionAdapter.insertAndReturnId(hvacStatusEntity);
      roomDatabase.setTransactionSuccessful();
      return insertAndReturnId;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
