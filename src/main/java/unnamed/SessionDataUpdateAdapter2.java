/*
 * Room update adapter that writes a SessionState2 into the sessiondata row whose vkId equals the
 * state's sessionId. UPDATE OR ABORT makes a constraint conflict abort the statement.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class SessionDataUpdateAdapter2 extends EntityDeletionOrUpdateAdapter<SecureSession.SessionState2> {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `sessiondata` SET `vkId` = ?,`state` = ?,`spSeqCounter` = ?,`carSeqCounter` = ?,`btAddress` = ? WHERE `vkId` = ?";
    }

    public SessionDataUpdateAdapter2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, SecureSession.SessionState2 sessionState2) {
        SecureSession.SessionState2 sessionState22 = sessionState2;
        // Parameter mapping: sessionId goes to vkId, phase to state, counter to spSeqCounter,
        // lastSequence to carSeqCounter, and label to btAddress.
        sqlStatement.bindLong(1, sessionState22.sessionId);
        sqlStatement.bindLong(2, sessionState22.phase);
        sqlStatement.bindLong(3, sessionState22.counter);
        sqlStatement.bindLong(4, sessionState22.lastSequence);
        String str = sessionState22.label;
        // A null label binds SQL NULL explicitly instead of calling bindString.
        if (str == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str);
        }
        // Parameter 6 is the WHERE key. It uses the same sessionId as parameter 1, so the row's
        // key is rewritten to itself.
        sqlStatement.bindLong(6, sessionState22.sessionId);
    }
}
