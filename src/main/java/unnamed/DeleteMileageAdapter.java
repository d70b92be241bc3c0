/*
 * Room deletion adapter for dynamic_mileage that removes the row whose vin equals the vin of the
 * entity passed in, binding that vin as the statement's only argument.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import renault.glue.kamareon.data.models.mileage.DynamicMileage;

public final class DeleteMileageAdapter extends EntityDeletionOrUpdateAdapter
{
    public DeleteMileageAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM `dynamic_mileage` WHERE `vin` = ?";
    }
    
    @Override
    public void bind(final SupportSQLiteStatement sqlStatement, final Object o) {
        final DynamicMileage dynamicMileage = (DynamicMileage) o;
        // A null vin is bound as SQL NULL, and vin = NULL matches no row, so nothing is deleted.
        if (dynamicMileage.getVin() == null) {
            sqlStatement.bindNull(1);
        }
        else {
            sqlStatement.bindString(1, dynamicMileage.getVin());
        }
    }
}
