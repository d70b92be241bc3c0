/*
 * Reusable Room statement that deletes every row of one table, with the table chosen by the query
 * type passed to the constructor.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement2 extends SharedSQLiteStatement {
    public final int queryType;

    public DeleteStatement2(RoomDatabase roomDatabase, int i) {
        this.queryType = i;
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Type 0 empties associated_cars, and every other value, negative ones included, empties
        // feature_state.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM associated_cars";
            default:
                return "DELETE FROM feature_state";
        }
    }
}
