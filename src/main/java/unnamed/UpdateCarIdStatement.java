/*
 * Reusable Room statement that sets carId on every virtual_key row with a given vin; carId binds
 * to slot 1 and vin to slot 2.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateCarIdStatement extends SharedSQLiteStatement {

    public UpdateCarIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE virtual_key SET carId= ? WHERE vin= ?";
    }
}
