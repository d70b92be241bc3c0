/*
 * Shared Room statement that deletes every hvac_schedules row whose vin equals its one bound
 * argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HvacScheduleDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM hvac_schedules WHERE vin = ?";
    }

    public HvacScheduleDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
