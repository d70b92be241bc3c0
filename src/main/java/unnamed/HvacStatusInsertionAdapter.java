/*
 * Binds an HvacStatusEntity to Room's insert statement for hvac_statuses; because the statement is
 * INSERT OR REPLACE, a row that clashes on a unique key replaces the old one instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class HvacStatusInsertionAdapter extends EntityInsertionAdapter {
  public HvacStatusInsertionAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
    // Parameter indices 1 to 5 follow the column order in createQuery, and each null string binds
    // SQL NULL.
    HvacStatusEntity hvacStatusEntity = (HvacStatusEntity) obj;
    if (hvacStatusEntity.getVin() == null) {
      supportSQLiteStatement.bindNull(1);
    } else {
      supportSQLiteStatement.bindString(1, hvacStatusEntity.getVin());
    }
    if (hvacStatusEntity.getHvacStatus() == null) {
      supportSQLiteStatement.bindNull(2);
    } else {
      supportSQLiteStatement.bindString(2, hvacStatusEntity.getHvacStatus());
    }
    if (hvacStatusEntity.getNextHvacStartDate() == null) {
      supportSQLiteStatement.bindNull(3);
    } else {
      supportSQLiteStatement.bindString(3, hvacStatusEntity.getNextHvacStartDate());
    }
    // updateTime is a primitive and is always bound, never NULL.
    supportSQLiteStatement.bindLong(4, hvacStatusEntity.getUpdateTime());
    if (hvacStatusEntity.getSocThreshold() == null) {
      supportSQLiteStatement.bindNull(5);
    } else {
      // The float is widened to double, so 0.8f is stored as 0.800000011920929.
      supportSQLiteStatement.bindDouble(5, hvacStatusEntity.getSocThreshold().floatValue());
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `hvac_statuses` (`vin`,`hvacStatus`,`nextHvacStartDate`,`updateTime`,`socThreshold`) VALUES (?,?,?,?,?)";
  }
}
