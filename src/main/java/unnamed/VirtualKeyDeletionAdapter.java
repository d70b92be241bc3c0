/*
 * Room adapter that deletes one VirtualKey row by id: createQuery supplies the DELETE statement
 * and bind fills its single placeholder.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import fr.pelderio.sop.vk.VirtualKey;

public final class VirtualKeyDeletionAdapter extends EntityDeletionOrUpdateAdapter
{
    public VirtualKeyDeletionAdapter(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj)
    {
        // Index 1 because SQLite parameter positions start at 1.
        statement.bindLong(1, ((VirtualKey)obj).id);
    }

    @Override
    public final String createQuery()
    {
        return "DELETE FROM `VirtualKey` WHERE `id` = ?";
    }
}
