/*
 * Room migration from schema version 3 to 4 that adds the feature_state table, holding one blob
 * state per carId; IF NOT EXISTS keeps it from failing when that table already exists.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FeatureStateMigration extends Migration {
   public FeatureStateMigration() {
      super(3, 4);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      database.execSQL(
         "CREATE TABLE IF NOT EXISTS `feature_state` (`carId` TEXT NOT NULL, `state` BLOB NOT NULL, PRIMARY KEY(`carId`))"
      );
   }
}
