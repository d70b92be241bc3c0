/*
 * Binds a ChargeDayEntity's six fields, in column order, to the six placeholders of an INSERT OR
 * REPLACE into charge_days. An insert that collides with an existing row on a unique constraint
 * therefore replaces that row.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ChargeDayInsertionAdapter extends EntityInsertionAdapter {

    public ChargeDayInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Any object other than a ChargeDayEntity makes this cast throw ClassCastException.
        ChargeDayEntity chargeDayEntity = (ChargeDayEntity) obj;
        if (chargeDayEntity.getVin() == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, chargeDayEntity.getVin());
        }
        // day and updateTime are bound without a null check, unlike the nullable fields around
        // them.
        sqlStatement.bindLong(2, chargeDayEntity.getDay());
        if (chargeDayEntity.getStartTime() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, chargeDayEntity.getStartTime());
        }
        if (chargeDayEntity.getDuration() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindLong(4, chargeDayEntity.getDuration().intValue());
        }
        // true is stored as 1, false as 0 and null as NULL. The DAO reads any nonzero value back
        // as true.
        Integer num = chargeDayEntity.getActivationState() == null ? null : chargeDayEntity.getActivationState().booleanValue() ? 1 : 0;
        if (num == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindLong(5, num.intValue());
        }
        sqlStatement.bindLong(6, chargeDayEntity.getUpdateTime());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `charge_days` (`vin`,`day`,`startTime`,`duration`,`activationState`,`updateTime`) VALUES (?,?,?,?,?,?)";
    }
}
