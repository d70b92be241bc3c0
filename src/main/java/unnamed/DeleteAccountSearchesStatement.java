/*
 * Holds the SQL that removes every searches row for one accountId; SearchDao binds that id at
 * index 1, runs the statement and then releases it for reuse.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAccountSearchesStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM searches WHERE accountId = ?";
    }

    public DeleteAccountSearchesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
