/*
 * Runs a prepared Room query when called and maps only the first row. Kind 0 reads one string from
 * the associated car database, and any other kind builds a CarTokenEntity from the car token
 * database. Each branch closes the cursor and releases the query in a finally block, whether it
 * returns a value or throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.UUID;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class QueryCallable implements Callable {
   public final int kind;
   public final SqlQuery query;
   public final Object target;

   public QueryCallable(Object target, SqlQuery query, int kind) {
      this.kind = kind;
      this.query = query;
      this.target = target;
   }

   @Override
   public final Object call() {
       switch (kind) {
           case 0: {
               // For kind 0 the target must be an AssociatedCarDaoImpl. The query runs without a
               // cancellation signal.
               Cursor cursor = DBUtil.query(((AssociatedCarDaoImpl) this.target).database, this.query, false, null);

               String result;
               try {
                   // Returns null when there are no rows. Otherwise it returns the first column of
                   // the first row, which may itself be null.
                   if (cursor.moveToFirst()) {
                       result = cursor.getString(0);
                       return result;
                   }

                   result = null;
               } finally {
                   cursor.close();
                   this.query.release();
               }
               return result;
           }
           default: {
               Cursor cursor = DBUtil.query(((CarTokenDaoImpl) this.target).database, this.query, false, null);
               try {
                   // Looks up the column indices by name before any row is read and throws if a
                   // column is missing.
                   int carIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "carId");
                   int tokenIndex = CursorHelper.getColumnIndexOrThrow(cursor, "token");
                   int handleIndex = CursorHelper.getColumnIndexOrThrow(cursor, "handle");
                   byte[] handle = null;
                   if (cursor.moveToFirst()) {
                       UUID carId = UuidConverter.fromString(cursor.getString(carIdIndex));
                       byte[] token = cursor.getBlob(tokenIndex);
                       // The handle stays null when its column is null, while the token is read
                       // with no null check.
                       if (!cursor.isNull(handleIndex)) {
                           handle = cursor.getBlob(handleIndex);
                       }
                       return new CarTokenEntity(carId, token, handle);
                   }
               } finally {
                   cursor.close();
                   this.query.release();
               }
               // Reached only when the result has no rows.
               return null;
           }
       }
   }
}
