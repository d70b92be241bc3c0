/*
 * Binds a PaymentCardEntity to the six placeholders of an INSERT OR REPLACE into payment_card, for
 * the DAO's insert calls.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentCardInsertAdapter extends EntityInsertionAdapter {
  public PaymentCardInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row that clashes on a unique key is deleted and the new one written, so
    // inserting an existing card overwrites it instead of failing.
    return "INSERT OR REPLACE INTO `payment_card` (`cardId`,`brand`,`expiryDate`,`orderCode`,`label`,`lastModifiedDate`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    // Placeholders are 1-based and follow the column list in createQuery, and each null field is
    // bound as SQL NULL.
    PaymentCardEntity entity = (PaymentCardEntity) item;
    if (entity.getCardId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getCardId());
    }
    if (entity.getBrand() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getBrand());
    }
    if (entity.getExpiryDate() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getExpiryDate());
    }
    if (entity.getOrderCode() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getOrderCode());
    }
    if (entity.getLabel() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getLabel());
    }
    if (entity.getLastModifiedDate() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getLastModifiedDate());
    }
  }
}
