/*
 * Shared Room statement that deletes every row of the order table; the name is backquoted because
 * ORDER is an SQL keyword.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OrderDeleteAllStatement extends SharedSQLiteStatement {
    public OrderDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `order`";
    }
}
