/*
 * Shared Room statement that deletes every dynamic_mileage row whose vin matches the single bound
 * argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByVinStatement extends SharedSQLiteStatement
{
    public DeleteByVinStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM dynamic_mileage WHERE vin = ?";
    }
}
