/*
 * Database task that trims apm_session_table to the maxSessions rows with the highest session_id
 * values and returns how many rows were deleted.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

public final class DeleteOldApmSessionsTask implements ReturnableExecutable {
    public final int maxSessions;

    public DeleteOldApmSessionsTask(int maxSessions) {
        this.maxSessions = maxSessions;
    }

    @Override
    public final Object execute() {
        DatabaseManager databaseManager = ApmServiceLocator.getDatabaseManager();
        // Stays 0 when no database manager is available, so the task reports zero deletions
        // instead of failing.
        int i = 0;
        if (databaseManager != null) {
            // Keeps the highest ids: with maxSessions 50, every row outside the top 50 by
            // descending session_id matches the clause and is deleted.
            String concat = SharedHelpers2.concat3Strings(
                    "session_id NOT IN (",
                    "SELECT session_id FROM apm_session_table ORDER BY session_id DESC LIMIT " + maxSessions,
                    ")"
            );

            i = databaseManager.openDatabase().delete("apm_session_table", concat, null);
        }
        return Integer.valueOf(i);
    }
}
