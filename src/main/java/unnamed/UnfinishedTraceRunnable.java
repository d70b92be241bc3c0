/*
 * Closes execution traces left open in the current session. It gets the session from
 * SessionStoreRegistry's store and stops if there is none. Otherwise it reads that session's rows
 * from the execution_traces table through the closer's TraceStore and ends, via the closer, each
 * trace whose interval is -1. A query or read error is logged through the store's logger and
 * reported as a non-fatal, which leaves traces null so no trace is closed.
 */
package unnamed;

import android.database.Cursor;

import com.instabug.library.diagnostics.nonfatals.NonFatals;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;

public final class UnfinishedTraceRunnable implements Runnable {
    public final TraceCloser closer;

    public UnfinishedTraceRunnable(TraceCloser closer) {
        this.closer = closer;
    }

    @Override
    public final void run() {
        ArrayList<LogSyncSettings> traces = null;

        SessionStoreLimiter sessionRegistry = (SessionStoreLimiter) SessionStoreRegistry.getStore();
        ResourceRequest sessionResponse = sessionRegistry.getSession();
        if (sessionResponse == null) {
            return;
        }

        TraceCloser closer = this.closer;
        TraceStore store = (TraceStore) closer.store;

        // Without a DatabaseManager the query is skipped, traces stays null and nothing is closed.
        DatabaseManager databaseManager = store.databaseManager;
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            // The session id is bound as a query argument, so it is never spliced into the
            // selection text.
            String[] selectionArgs = new String[]{sessionResponse.id};
            Cursor cursor = null;

            try {
                cursor = database.query("execution_traces", null, "session_id = ?", selectionArgs, null, null, null);
                ArrayList<LogSyncSettings> result = store.readTraces(database, cursor);
                database.close();
                // traces is set only after readTraces returns, so a failure partway through leaves
                // it null.
                traces = result;
            } catch (Exception ex) {
                FileChecks logger = store.logger;
                StringBuilder sb = new StringBuilder();
                sb.append("DB execution a sql failed: ");
                sb.append(ex.getMessage());
                String str = sb.toString();
                logger.logError(str, ex);

                StringBuilder sb2 = new StringBuilder();
                sb2.append("DB execution a sql failed: ");
                sb2.append(ex.getMessage());
                NonFatals.reportNonFatal(ex, sb2.toString());
            } finally {
                // cursor stays null if query itself threw, so this guard keeps the finally block
                // from throwing.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (traces != null) {
            for (LogSyncSettings trace : traces) {
                // Traces without an end are closed with the time elapsed since they started.
                if (trace.interval == -1L) {
                    // Example: with trace.size 1000 and a current time of 5000, endTrace receives
                    // trace.timestamp and 4000.
                    closer.endTrace(trace.timestamp, System.currentTimeMillis() - trace.size);
                }
            }
        }
    }
}
