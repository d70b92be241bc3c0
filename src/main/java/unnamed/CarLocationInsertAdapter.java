/*
 * Supplies Room's insert-or-replace statement for car locations and binds an entity's five fields
 * to placeholders 1 to 5, in the column order of that statement.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CarLocationInsertAdapter extends EntityInsertionAdapter {
  public CarLocationInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `car_locations` (`vin`,`lastUpdateTime`,`gpsLongitude`,`gpsLatitude`,`lastUpdateCacheInMilli`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    CarLocationEntity value = (CarLocationEntity) entity;
    // Each nullable field gets bindNull when absent; unboxing a null Double for bindDouble would
    // throw.
    if (value.getVin() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getVin());
    }
    if (value.getLastUpdateTime() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLastUpdateTime());
    }
    if (value.getGpsLongitude() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindDouble(3, value.getGpsLongitude());
    }
    if (value.getGpsLatitude() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindDouble(4, value.getGpsLatitude());
    }
    // The cache timestamp is a primitive long, so it is always bound and never stored as NULL.
    stmt.bindLong(5, value.getLastUpdateCacheInMilli());
  }
}
