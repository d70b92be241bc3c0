/*
 * Supplies Room with a reusable statement that sets label on the payment_card row matching cardId;
 * argument 1 is the label and argument 2 the id.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLabelStatement extends SharedSQLiteStatement {
  public UpdateLabelStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE payment_card SET label = ?    WHERE cardId = ?";
    return _query;
  }
}
