/*
 * Binds all eight SearchEntity fields into an INSERT OR REPLACE on searches.
 * SearchDao.insertSearch runs it inside a transaction and returns the rowid it produces.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SearchInsertAdapter extends EntityInsertionAdapter<SearchEntity> {
    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 8 follow this column list, and bind below must use the same
        // order.
        return "INSERT OR REPLACE INTO `searches` (`id`,`accountId`,`lastUpdateTimeInMilli`,`primaryText`,`secondaryText`,`latitude`,`longitude`,`googlePlaceId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement acquire, SearchEntity searchEntity) {
        // Nullable text fields bind NULL explicitly, because bindString takes only non-null
        // strings.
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
        // Time, latitude and longitude are primitives, so they are always bound as values and
        // never as NULL.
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
    }

    public SearchInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
