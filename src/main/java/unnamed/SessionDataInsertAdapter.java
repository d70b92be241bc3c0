package unnamed;

import androidx.room.RoomDatabase;

/**
 * Writes one SessionData row. INSERT OR REPLACE overwrites any existing row that conflicts on a
 * unique key instead of failing.
 */
public final class SessionDataInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SqlStatement statement, Object item) {
      // Placeholders are 1-based and must follow the column order in createQuery. A null btAddress
      // is stored as SQL NULL.
      SessionDataStore.SessionData session = (SessionDataStore.SessionData)item;
      statement.bindLong(1, session.vkId);
      statement.bindLong(2, session.state);
      statement.bindLong(3, session.spSeqCounter);
      statement.bindLong(4, session.carSeqCounter);
      String btAddress = session.btAddress;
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
