/*
 * Migrates a SQLite database from a stored schema version on whatever thread runs this task. If
 * any step throws, it resets the database and reports the error.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.core.InstabugCore;

public final class DatabaseMigrationTask implements Runnable {
    public final SQLiteDatabase database;
    public final int version;

    public DatabaseMigrationTask(SQLiteDatabase database, int version) {
        this.database = database;
        this.version = version;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentVersion = this.version;
        SQLiteDatabase db = this.database;
        // A null database makes the task do nothing.
        if (db != null) {
            try {
                NonFatalMigration migration = new NonFatalMigration(db);
                if (5 > currentVersion) {
                    // Each nested check tests the same bound. A stored version of 3 runs all three
                    // restartViewInspection calls, innermost first, while 5 or above runs none.
                    if (5 > currentVersion) {
                        if (5 > currentVersion) {
                            migration.restartViewInspection();
                        }
                        migration.restartViewInspection();
                    }
                    migration.restartViewInspection();
                }
            } catch (Exception e) {
                // Any failure resets the database first, and the report names the version being
                // migrated.
                new DatabaseResetter(db).reset();
                InstabugCore.reportError(e, "Couldn't run migration on DB version ".concat(String.valueOf(currentVersion)));
            }
        }
    }
}
