/*
 * Event listener that rewrites the uuid column in session_table from oldUuid to uuid inside one
 * database transaction, then signals the callback. The update commits only if it returns without
 * throwing. endTransaction and close run either way, and onComplete is reached only when no
 * exception escaped.
 */
package unnamed;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

public final class SessionUuidUpdater implements EventListener3 {

    public final String uuid;
    public final String oldUuid;

    public SessionUuidUpdater(String uuid, String oldUuid) {
        this.uuid = uuid;
        this.oldUuid = oldUuid;
    }

    @Override
    public final void onEvent(CompletionCallback2 completionCallback2) {
        SQLiteDatabaseWrapper openDatabase = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uuid", this.uuid);
        // Binding the old value to the ? placeholder keeps it out of the SQL text.
        String[] strArr = {this.oldUuid};
        try {
            openDatabase.beginTransaction();
            openDatabase.update("session_table", contentValues, "uuid = ? ", strArr);
            openDatabase.setTransactionSuccessful();
        } finally {
            openDatabase.endTransaction();
            openDatabase.close();
        }
        completionCallback2.onComplete();
    }
}
