/*
 * Room shared statement that deletes every unlock_history row whose carId equals the bound
 * argument; Room compiles it once and reuses it across calls.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnlockHistoryDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM unlock_history WHERE carId = ?";
    }

    public UnlockHistoryDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
