/*
 * Supplies Room's insert-or-replace statement for pinned positions and binds an entity's four
 * fields to its placeholders in column order.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PinnedPositionInsertAdapter extends EntityInsertionAdapter {
  public PinnedPositionInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `pinned_positions` (`vin`,`latitude`,`longitude`,`address`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    PinnedPositionEntity value = (PinnedPositionEntity) entity;
    if (value.getVin() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getVin());
    }
    // Latitude and longitude are bound unconditionally, so stored coordinates are never NULL; only
    // vin and address can be NULL.
    stmt.bindDouble(2, value.getLatitude());
    stmt.bindDouble(3, value.getLongitude());
    if (value.getAddress() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getAddress());
    }
  }
}
