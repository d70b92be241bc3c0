/*
 * Holds the reusable delete statement that removes every charge schedule for one vin, which the
 * DAO's delete method binds at placeholder 1.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteScheduleByVinStatement extends SharedSQLiteStatement {
    public DeleteScheduleByVinStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM charge_schedules WHERE vin = ?";
    }
}
