/*
 * Supplies the DELETE-by-vin SQL that the DAO acquires, binds at index 1 and releases for each
 * delete.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChargeScheduleDeleteStatement extends SharedSQLiteStatement {
    public ChargeScheduleDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM charge_schedule_phase_2 WHERE vin = ?";
    }
}
