/*
 * Supplies Room's reusable statement deleting associated_car rows whose vin equals its single
 * bound argument, which callers bind first.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AssociatedCarDeleteByVinStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `associated_car` WHERE `vin` = ?";
    }

    public AssociatedCarDeleteByVinStatement(RoomDatabase database) {
        super(database);
    }
}
