/*
 * Holds the SQL that removes the Offers rows of one personId, with a single placeholder the caller
 * binds before each run.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByPersonIdStatement extends SharedSQLiteStatement {
    public DeleteByPersonIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Offers WHERE personId = ?";
    }
}
