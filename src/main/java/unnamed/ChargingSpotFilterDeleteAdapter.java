/*
 * Supplies the Room delete statement for charging_spot_filter and binds the entity's personId as
 * its only parameter; the DAO runs it through handle inside a transaction.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.maps.data.models.ChargingSpotFilterEntity;

public final class ChargingSpotFilterDeleteAdapter extends EntityDeletionOrUpdateAdapter<ChargingSpotFilterEntity> {
    public ChargingSpotFilterDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `charging_spot_filter` WHERE `personId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChargingSpotFilterEntity entity) {
        // A null personId binds NULL, and since personId = NULL is never true in SQL, that delete
        // removes no row.
        if (entity.getPersonId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getPersonId());
        }
    }
}
