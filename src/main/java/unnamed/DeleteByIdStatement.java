/*
 * Supplies Room with a reusable statement that deletes the payment_card row whose cardId equals
 * the single bound argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
  public DeleteByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM payment_card WHERE cardId = ?";
    return _query;
  }
}
