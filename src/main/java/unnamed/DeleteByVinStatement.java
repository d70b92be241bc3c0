/*
 * Holds the SQL that removes the Offers rows of one vin; the caller binds the single placeholder
 * before each run.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByVinStatement extends SharedSQLiteStatement {
    public DeleteByVinStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Offers WHERE vin = ?";
    }
}
