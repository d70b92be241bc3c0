/*
 * Deletes one searches row per entity, matched by id; SearchDao.delete runs it over every entity
 * in an array.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SearchDeleteAdapter extends EntityDeletionOrUpdateAdapter<SearchEntity> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `searches` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement acquire, SearchEntity searchEntity) {
        // A null id binds NULL, which equals no row, so that entity deletes nothing.
        if (searchEntity.getId() == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, searchEntity.getId());
        }
    }

    public SearchDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
