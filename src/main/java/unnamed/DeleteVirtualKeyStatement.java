/*
 * Gives Room a reusable delete of virtual_key rows that match both a vin and a rightId, bound to
 * slots 1 and 2.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVirtualKeyStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM virtual_key WHERE vin = ? AND rightId = ?";
    }

    public DeleteVirtualKeyStatement(RoomDatabase database) {
        super(database);
    }
}
