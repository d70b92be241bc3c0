/*
 * Supplies Room's delete statement for pinned positions, binding the entity's vin as the only
 * parameter, so rows are removed by vin alone.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PinnedPositionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public PinnedPositionDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `pinned_positions` WHERE `vin` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    PinnedPositionEntity value = (PinnedPositionEntity) entity;
    // A null vin binds NULL, and since vin = NULL is never true, nothing is deleted.
    if (value.getVin() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getVin());
    }
  }
}
