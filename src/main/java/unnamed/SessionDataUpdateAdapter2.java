package unnamed;

import androidx.room.RoomDatabase;

public final class SessionDataUpdateAdapter2 extends EntityDeleteOrUpdateStatement<SecureSession.SessionState2> {
    @Override
    public final String createQuery() {
        // vkId is both the SET value and the WHERE key, so the row keeps its id. OR ABORT stops
        // the statement on a constraint conflict.
        return "UPDATE OR ABORT `sessiondata` SET `vkId` = ?,`state` = ?,`spSeqCounter` = ?,`carSeqCounter` = ?,`btAddress` = ? WHERE `vkId` = ?";
    }

    public SessionDataUpdateAdapter2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SqlStatement sqlStatement, SecureSession.SessionState2 sessionState2) {
        SecureSession.SessionState2 sessionState22 = sessionState2;
        // Parameters 1 and 6 both take vkId, one for the SET clause and one for the WHERE key.
        sqlStatement.bindLong(1, sessionState22.vkId);
        sqlStatement.bindLong(2, sessionState22.state);
        sqlStatement.bindLong(3, sessionState22.spSeqCounter);
        sqlStatement.bindLong(4, sessionState22.carSeqCounter);
        String str = sessionState22.btAddress;
        // btAddress is the only nullable column here, so a null must be bound explicitly.
        if (str == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str);
        }
        sqlStatement.bindLong(6, sessionState22.vkId);
    }
}
