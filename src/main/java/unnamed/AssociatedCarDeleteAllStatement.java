/*
 * Supplies Room's reusable SQL statement that removes every row of associated_car; the DAO
 * acquires, runs and releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AssociatedCarDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `associated_car`";
    }

    public AssociatedCarDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
