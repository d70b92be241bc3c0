/*
 * Holds an exception handler and a session store, and offers a static mapper that turns the
 * current row of a session cursor into a SessionRecord by looking each column up by name.
 */
package unnamed;

import android.database.Cursor;

import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;

public final class SessionCursorMapper implements SessionRepository {
    public final ExceptionHandler exceptionHandler;
    public final ApmLogger sessionStore;

    public SessionCursorMapper(ExceptionHandler exceptionHandler, ApmLogger sessionStore) {
        this.exceptionHandler = exceptionHandler;
        this.sessionStore = sessionStore;
    }

    /**
     * The cursor must already be positioned on a row. getColumnIndex returns -1 for a missing
     * column, and that index is then passed on unchecked.
     */
    public static SessionRecord fromCursor(Cursor cursor) {
        int sessionIdIndex = cursor.getColumnIndex("session_id");
        int coreSessionIdIndex = cursor.getColumnIndex("core_session_id");
        int osIndex = cursor.getColumnIndex("os");
        int appVersionIndex = cursor.getColumnIndex("app_version");
        int uuidIndex = cursor.getColumnIndex("uuid");
        int durationIndex = cursor.getColumnIndex("duration");
        int startedAtIndex = cursor.getColumnIndex("started_at");
        int terminationCodeIndex = cursor.getColumnIndex("termination_code");
        int syncStatusIndex = cursor.getColumnIndex("sync_status");
        String sessionId = cursor.getString(sessionIdIndex);
        String coreSessionId = cursor.getString(coreSessionIdIndex);
        String os = cursor.getString(osIndex);
        String appVersion = cursor.getString(appVersionIndex);
        String uuid = cursor.getString(uuidIndex);
        long duration = cursor.getLong(durationIndex);
        long startedAt = cursor.getLong(startedAtIndex);
        int terminationCode = cursor.getInt(terminationCodeIndex);
        // the sync status is read but not used
        cursor.getInt(syncStatusIndex);
        // Nine values are passed in the order they were read, with 0L fixed in the eighth position
        // after startedAt and the termination code last.
        return new SessionRecord(sessionId, coreSessionId, os, appVersion, uuid, duration, startedAt, 0L, terminationCode);
    }
}
