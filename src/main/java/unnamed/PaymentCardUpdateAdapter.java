/*
 * Binds a PaymentCardEntity to an UPDATE that rewrites every payment_card column of the row found
 * by cardId, for the DAO's batch update.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentCardUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public PaymentCardUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation throw, which rolls back the DAO's surrounding
    // transaction. Since cardId is both set and matched with the same value, the id itself never
    // changes through this statement.
    return "UPDATE OR ABORT `payment_card` SET `cardId` = ?,`brand` = ?,`expiryDate` = ?,`orderCode` = ?,`label` = ?,`lastModifiedDate` = ? WHERE `cardId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    PaymentCardEntity entity = (PaymentCardEntity) item;
    // Parameters 1 to 6 fill the SET list in column order, and each null field becomes SQL NULL.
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
    // The WHERE clause matches on the card id as well.
    if (entity.getCardId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCardId());
    }
  }
}
