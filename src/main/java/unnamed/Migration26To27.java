/*
 * Schema step from version 26 to 27 that adds a threads_details TEXT column to the crashes table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.util.InstabugSDKLogger;

public final class Migration26To27 implements DatabaseMigration {

    @Override
    public final void migrate(SQLiteDatabase db) {
        try {
            String query = "ALTER TABLE crashes_table ADD COLUMN threads_details TEXT";
            db.execSQL(query);
        } catch (Exception e) {
            InstabugSDKLogger.e("IBG-Core", "Error in DB migration v 26 to 27", e);
        }
    }
}
