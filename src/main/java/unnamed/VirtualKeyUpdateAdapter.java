/*
 * Binds a VirtualKeyEntity to an update of the virtual_key row keyed by its vin. All three columns
 * are rewritten, with SQL NULL bound for any null field, so a null carId or rightId clears the
 * stored value.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.pelderio.virtualkey.data.local.VirtualKeyEntity;

public final class VirtualKeyUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public VirtualKeyUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE `virtual_key` SET `vin` = ?,`carId` = ?,`rightId` = ? WHERE `vin` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        VirtualKeyEntity entity = (VirtualKeyEntity) o;
        if (entity.getVin() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getVin());
        }

        if (entity.getCarId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getCarId());
        }

        if (entity.getRightId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getRightId());
        }

        // Slot 4 repeats the vin for the WHERE clause, so an entity with vin V1 rewrites only the
        // row whose vin is V1; a null vin binds NULL here and matches no row.
        if (entity.getVin() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getVin());
        }
    }
}
