/*
 * Room shared statement whose SQL is chosen by tableIndex. createQuery returns one of two DELETE
 * statements, each with a single bound id parameter.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int tableIndex;

    public DeleteStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        tableIndex = i;
    }

    @Override
    public final String createQuery() {
        // Index 0 deletes associated_cars rows by id. Any other value, negatives included, deletes
        // feature_state rows by carId.
        switch (tableIndex) {
            case 0:
                return "DELETE FROM associated_cars WHERE id = ?";

            default:
                return "DELETE FROM feature_state WHERE carId = ?";
        }
    }
}
