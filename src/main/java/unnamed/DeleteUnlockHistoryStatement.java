/*
 * Provides a reusable statement that deletes a car's unlock-history rows strictly older than a
 * given instant, binding carId first and the instant second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUnlockHistoryStatement extends SharedSQLiteStatement {
    public DeleteUnlockHistoryStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM unlock_history WHERE carId = ? AND instant < ?";
    }
}
