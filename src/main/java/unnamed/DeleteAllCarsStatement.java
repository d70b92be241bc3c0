/*
 * Supplies the DELETE that removes every Car row, compiled once and shared by deleteAllCars.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCarsStatement extends SharedSQLiteStatement {
    public DeleteAllCarsStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Car";
    }
}
