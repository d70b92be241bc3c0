/*
 * Shared Room statement that deletes every communication_preferences row whose personId equals its
 * one bound argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByPersonStatement extends SharedSQLiteStatement {
    public DeleteByPersonStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM communication_preferences WHERE personId = ?";
        return query;
    }
}
