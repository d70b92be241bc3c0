package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that empties associated_car; it has no parameters.
 */
public final class DeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `associated_car`";
    }

    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
