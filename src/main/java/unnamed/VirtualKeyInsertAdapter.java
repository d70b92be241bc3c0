/*
 * Binds a VirtualKeyEntity's vin, carId and rightId, in that order, to a plain insert into
 * virtual_key, using SQL NULL for any null field.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.pelderio.virtualkey.data.local.VirtualKeyEntity;

public final class VirtualKeyInsertAdapter extends EntityInsertionAdapter {

    public VirtualKeyInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With no OR clause, a conflicting row makes the insert throw; VirtualKeyDao2's upsert
        // relies on that to switch to VirtualKeyUpdateAdapter.
        return "INSERT INTO `virtual_key` (`vin`,`carId`,`rightId`) VALUES (?,?,?)";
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
    }
}
