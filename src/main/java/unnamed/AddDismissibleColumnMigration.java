/*
 * Single schema step that runs against an open SQLiteDatabase through the DatabaseMigration
 * interface.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Adds the isDismissible column to surveys_table, defaulting to 1.
 */
public class AddDismissibleColumnMigration implements DatabaseMigration {
    @Override
    public void migrate(SQLiteDatabase db) {
        // SQLite rejects adding a column that already exists, so this step must run only once per
        // database.
        final String addDismissibleColumnRequest = "ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1";
        db.execSQL(addDismissibleColumnRequest);
    }
}
