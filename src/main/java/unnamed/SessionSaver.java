/*
 * On each event, converts the stored session to ContentValues, writes it to session_table within
 * one transaction, then signals completion to the callback.
 */
package unnamed;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

public final class SessionSaver implements EventListener3 {
    public final SessionLocalEntity session;

    public SessionSaver(SessionLocalEntity sessionLocalEntity) {
        this.session = sessionLocalEntity;
    }

    @Override
    public final void onEvent(CompletionCallback2 callback) {
        SessionLocalEntity session = this.session;
        ContentValues values = SessionMapper.toContentValues(session);
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            database.beginTransaction();
            // insert, or update the existing row when the session is already stored
            if (database.insertWithOnConflict("session_table", null, values) == -1L) {
                database.update("session_table", values, "session_id = ? ", new String[]{String.valueOf(session.getId())});
            }
            database.setTransactionSuccessful();
        } finally {
            // The transaction commits only if setTransactionSuccessful was reached; ending it and
            // closing the database still happen when a write throws.
            database.endTransaction();
            database.close();
        }
        // The callback runs only after a write with no exception; an exception skips it and
        // propagates.
        callback.onComplete();
    }
}
