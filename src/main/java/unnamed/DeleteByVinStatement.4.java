package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared DELETE for one vin; DeleteByVinCallable binds the parameter.
 */
public final class DeleteByVinStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `associated_car` WHERE `vin` = ?";
    }

    public DeleteByVinStatement(RoomDatabase database) {
        super(database);
    }
}
