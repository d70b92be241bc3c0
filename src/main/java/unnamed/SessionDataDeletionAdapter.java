package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes the sessiondata row of one key's secure session, matched by its key id.
 */
public final class SessionDataDeletionAdapter extends EntityDeletionOrUpdateAdapter<SecureSession.SessionState2> {
    public SessionDataDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `sessiondata` WHERE `vkId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SecureSession.SessionState2 state) {
        statement.bindLong(1, state.sessionId);
    }
}
