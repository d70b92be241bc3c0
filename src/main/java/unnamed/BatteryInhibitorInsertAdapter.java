/*
 * Binds a BatteryInhibitor to Room's prepared insert for the battery inhibitor table. Slots 1 to 4
 * follow the column list in createQuery, and each nullable field binds SQL NULL when it is absent.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import renault.glue.kamareon.data.charge.models.BatteryInhibitor;

public final class BatteryInhibitorInsertAdapter extends EntityInsertionAdapter {

    public BatteryInhibitorInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is replaced by the new one instead
        // of causing an error.
        return "INSERT OR REPLACE INTO `battteryinhibitor` (`vin`,`lastUpdateTime`,`batteryInhibitorStatus`,`lastUpdateCacheInMilli`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        BatteryInhibitor inhibitor = (BatteryInhibitor) o;
        if (inhibitor.getVin() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, inhibitor.getVin());
        }

        if (inhibitor.getLastUpdateTime() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, inhibitor.getLastUpdateTime());
        }

        if (inhibitor.getBatteryInhibitorStatus() == null) {
            statement.bindNull(3);
        } else {
            // NULL is bound explicitly first because unboxing a null Integer would throw;
            // otherwise the status is widened to a long.
            statement.bindLong(3, inhibitor.getBatteryInhibitorStatus());
        }

        // The only field bound without a null branch.
        statement.bindLong(4, inhibitor.getLastUpdateCacheInMilli());
    }
}
