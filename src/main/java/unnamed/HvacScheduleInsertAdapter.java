/*
 * Binds one schedule entity onto Room's INSERT OR REPLACE statement for hvac_schedules. The
 * parameter positions 1 to 7 follow the column order in createQuery, so the two must change
 * together.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity;

public final class HvacScheduleInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `hvac_schedules` (`vin`,`id`,`activated`,`targetTemperature`,`readyAtTime`,`dayInts`,`lastUpdateCacheInMilli`) VALUES (?,?,?,?,?,?,?)";
    }

    public HvacScheduleInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Throws ClassCastException if Room hands it anything other than a HvacScheduleEntity.
        HvacScheduleEntity schedule = (HvacScheduleEntity) o;
        if (schedule.getVin() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, schedule.getVin());
        }
        statement.bindLong(2, schedule.getId());
        // Stored as 1 or 0; the DAO reads any nonzero value back as true.
        statement.bindLong(3, schedule.getActivated() ? 1 : 0);
        // The temperature is unboxed only when it is non-null; a null binds SQL NULL, which the
        // DAO reads back as null.
        if (schedule.getTargetTemperature() == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, schedule.getTargetTemperature());
        }
        if (schedule.getReadyAtTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, schedule.getReadyAtTime());
        }
        statement.bindLong(6, schedule.getDayInts());
        statement.bindLong(7, schedule.getLastUpdateCacheInMilli());
    }
}
