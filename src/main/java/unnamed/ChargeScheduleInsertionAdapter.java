/*
 * Binds a ChargeSchedulePhase2Entity into Room's INSERT OR REPLACE statement, so an insert that
 * conflicts with an existing row replaces that row instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity;

public final class ChargeScheduleInsertionAdapter extends EntityInsertionAdapter {
    public ChargeScheduleInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `charge_schedule_phase_2` (`vin`,`startDateTime`,`mode`,`lastUpdateCacheInMilli`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The item arrives untyped; passing anything other than ChargeSchedulePhase2Entity throws
        // ClassCastException.
        ChargeSchedulePhase2Entity entity = (ChargeSchedulePhase2Entity) item;
        // Placeholders 1 to 3 follow the column list order (vin, startDateTime, mode); each null
        // string binds SQL NULL.
        if (entity.getVin() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getVin());
        }
        if (entity.getStartDateTime() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getStartDateTime());
        }
        if (entity.getMode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getMode());
        }
        // The cache timestamp is bound with bindLong and has no null branch.
        statement.bindLong(4, entity.getLastUpdateCacheInMilli());
    }
}
