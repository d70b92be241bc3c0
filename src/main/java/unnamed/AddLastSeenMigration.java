/*
 * Schema migration that adds an integer last_seen column to the user table; existing rows read 0.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddLastSeenMigration implements DatabaseMigration {
    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE user ADD COLUMN last_seen INTEGER DEFAULT 0");
    }
}
