/*
 * Room insertion adapter for the sessiondata table. It uses INSERT OR REPLACE, so a row whose key
 * already exists is overwritten instead of failing.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class SessionDataInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // Placeholders are 1-based and follow the column order in createQuery: sessionId to vkId,
      // phase to state, counter to spSeqCounter, lastSequence to carSeqCounter, label to
      // btAddress.
      SecureSession.SessionState2 session = (SecureSession.SessionState2)item;
      statement.bindLong(1, session.sessionId);
      statement.bindLong(2, session.phase);
      statement.bindLong(3, session.counter);
      statement.bindLong(4, session.lastSequence);
      String btAddress = session.label;
      // A null label is written as SQL NULL, because bindString does not accept null.
      if (btAddress == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, btAddress);
      }
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `sessiondata` (`vkId`,`state`,`spSeqCounter`,`carSeqCounter`,`btAddress`) VALUES (?,?,?,?,?)";
   }

   public SessionDataInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
