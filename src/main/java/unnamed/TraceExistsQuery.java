/*
 * Reports whether the execution traces table has a row for a trace id, as a Boolean. It returns
 * false when there is no database manager, when nothing matches, or when the query throws. Errors
 * are logged and reported as non-fatals.
 */
package unnamed;

import android.database.Cursor;

import com.instabug.library.diagnostics.nonfatals.NonFatals;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

public final class TraceExistsQuery implements ReturnableExecutable {

    public final long traceId;
    public final TraceDbAccessor dbAccessor;

    public TraceExistsQuery(TraceDbAccessor dbAccessor, long traceId) {
        this.traceId = traceId;
        this.dbAccessor = dbAccessor;
    }

    @Override
    public Object execute() {
        if (dbAccessor.databaseManager == null) {
            return false;
        }

        // The id is bound as a selection argument instead of being written into the SQL text.
        final String[] selectionArgs = new String[]{String.valueOf(traceId)};

        Cursor cursor = null;
        SQLiteDatabaseWrapper db = dbAccessor.databaseManager.openDatabase();
        try {
            cursor = db.query(
                    "execution_traces",
                    null,
                    "trace_id = ? ",
                    selectionArgs,
                    null,
                    null,
                    null
            );
            // Any matching row gives true, and a null cursor counts as no match.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            final String error = "DB execution a sql failed: " + e.getMessage();
            dbAccessor.logger.error(error, e);
            NonFatals.reportNonFatal(e, error);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The database is closed after the cursor, in finally, on both success and error.
            db.close();
        }
        // This is reached only after a caught exception, because the try block returns otherwise.
        return false;
    }
}
