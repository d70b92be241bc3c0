/*
 * Supplies Room with a reusable statement that removes every row from payment_card, used by both
 * delete-all calls in the DAO.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PaymentCardDeleteAllStatement extends SharedSQLiteStatement {
  public PaymentCardDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM payment_card";
    return _query;
  }
}
