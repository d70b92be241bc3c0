package unnamed;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

/**
 * Database task that writes a termination code and duration onto the APM session row matching a
 * core session id and returns how many rows changed.
 */
public final class UpdateSessionTerminationTask implements ReturnableExecutable {
    public final int terminationCode;
    public final long duration;
    public final String sessionId;

    public UpdateSessionTerminationTask(int i, long j, String str) {
        this.terminationCode = i;
        this.duration = j;
        this.sessionId = str;
    }

    @Override
    public final Object execute() {
        DatabaseManager manager = ServiceLocator.getDatabaseManager();
        // Stays 0 when no database manager is available, so callers get 0 rather than an error.
        int i = 0;
        if (manager != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("termination_code", Integer.valueOf(this.terminationCode));
            contentValues.put("duration", Long.valueOf(this.duration));
            SQLiteDatabaseWrapper openDatabase = manager.openDatabase();
            try {
                // The session id is bound to the placeholder rather than joined into the clause;
                // an unknown id matches no row and 0 is returned.
                i = openDatabase.update("apm_session_table", contentValues, "core_session_id = ?", new String[]{this.sessionId});
            } finally {
                // The database is closed even if the update throws, and the exception still
                // propagates.
                openDatabase.close();
            }
        }
        return Integer.valueOf(i);
    }
}
