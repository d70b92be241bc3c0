/*
 * Rewrites every column of the searches row whose id matches the entity's id.
 * SearchDao.updateSearch runs it inside a transaction.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SearchUpdateAdapter extends EntityDeletionOrUpdateAdapter<SearchEntity> {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw, while changes made
        // earlier in the same transaction stay in place.
        return "UPDATE OR ABORT `searches` SET `id` = ?,`accountId` = ?,`lastUpdateTimeInMilli` = ?,`primaryText` = ?,`secondaryText` = ?,`latitude` = ?,`longitude` = ?,`googlePlaceId` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement acquire, SearchEntity searchEntity) {
        // Positions 1 to 8 set the new values in column order; position 9 is the WHERE key.
        if (searchEntity.getId() == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, searchEntity.getId());
        }
        if (searchEntity.getAccountId() == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, searchEntity.getAccountId());
        }
        acquire.bindLong(3, searchEntity.getLastUpdateTimeInMilli());
        if (searchEntity.getPrimaryText() == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, searchEntity.getPrimaryText());
        }
        if (searchEntity.getSecondaryText() == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, searchEntity.getSecondaryText());
        }
        acquire.bindDouble(6, searchEntity.getLatitude());
        acquire.bindDouble(7, searchEntity.getLongitude());
        if (searchEntity.getGooglePlaceId() == null) {
            acquire.bindNull(8);
        } else {
            acquire.bindString(8, searchEntity.getGooglePlaceId());
        }
        // The same id fills both the SET and the WHERE, so the id itself never changes. A null id
        // matches no row, and nothing is updated.
        if (searchEntity.getId() == null) {
            acquire.bindNull(9);
        } else {
            acquire.bindString(9, searchEntity.getId());
        }
    }

    public SearchUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
