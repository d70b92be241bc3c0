/*
 * Supplies Room's reusable statement deleting associated_car rows whose uuid text equals its
 * single bound argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUuidStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `associated_car` WHERE `uuid` = ?";
    }

    public DeleteByUuidStatement(RoomDatabase database) {
        super(database);
    }
}
