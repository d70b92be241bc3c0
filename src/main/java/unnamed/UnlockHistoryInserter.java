/*
 * Room insert adapter for unlock history rows that binds the id, the car id and the instant,
 * converting the car id to a string and the instant to milliseconds.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class UnlockHistoryInserter extends InsertAdapter {
    public UnlockHistoryInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        UnlockHistoryEntry entry = (UnlockHistoryEntry) obj;
        statement.bindLong(1, entry.getId());
        statement.bindString(2, UnlockHistoryConverters.carIdToString(entry.getCarId()));
        statement.bindLong(3, UnlockHistoryConverters.instantToMillis(entry.getInstant()));
    }

    @Override
    public final String createQuery() {
        // nullif sends NULL in place of an id of 0, so id 0 binds NULL while id 7 binds 7; OR
        // ABORT aborts the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `unlock_history` (`id`,`carId`,`instant`) VALUES (nullif(?, 0),?,?)";
    }
}
