/*
 * Supplies a reusable Room statement that deletes every row of the Persons table when executed.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllPersonsStatement extends SharedSQLiteStatement  {

    public DeleteAllPersonsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Persons";
    }
}
