/*
 * Binds one charge-schedule entity to the seven placeholders of an insert-or-replace statement, in
 * the same column order as the query text.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity;

public final class ChargeScheduleInsertionAdapter2 extends EntityInsertionAdapter {
    public ChargeScheduleInsertionAdapter2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that collides on a key or unique constraint overwrite the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `charge_schedules` (`vin`,`id`,`activated`,`startTime`,`duration`,`dayInts`,`lastUpdateCacheInMilli`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        ChargeScheduleEntity chargeScheduleEntity2 = (ChargeScheduleEntity) obj;
        if (chargeScheduleEntity2.getVin() == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, chargeScheduleEntity2.getVin());
        }
        sqlStatement.bindLong(2, chargeScheduleEntity2.getId());
        // SQLite has no boolean type, so activated is written as 1 for true and 0 for false, and
        // the DAO reads it back with != 0.
        sqlStatement.bindLong(3, chargeScheduleEntity2.getActivated() ? 1L : 0L);
        if (chargeScheduleEntity2.getStartTime() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, chargeScheduleEntity2.getStartTime());
        }
        if (chargeScheduleEntity2.getDuration() == null) {
            sqlStatement.bindNull(5);
        } else {
            // A null duration becomes SQL NULL, not 0, so a missing duration survives a round
            // trip.
            sqlStatement.bindLong(5, chargeScheduleEntity2.getDuration().intValue());
        }
        sqlStatement.bindLong(6, chargeScheduleEntity2.getDayInts());
        sqlStatement.bindLong(7, chargeScheduleEntity2.getLastUpdateCacheInMilli());
    }
}
