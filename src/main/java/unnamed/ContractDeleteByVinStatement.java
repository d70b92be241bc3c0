/*
 * A reusable Room statement that deletes every Contracts row whose vin equals the single bound
 * parameter.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ContractDeleteByVinStatement extends SharedSQLiteStatement {

   @Override
   public String createQuery() {
      return "DELETE FROM Contracts WHERE vin = ?";
   }

   public ContractDeleteByVinStatement(RoomDatabase database) {
      super(database);
   }
}
