/*
 * Room migration that adds a non-null integer stop_reason column to the WorkSpec table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddStopReasonMigration extends Migration {
   public AddStopReasonMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      // Existing rows receive -256, because SQLite needs a default when a NOT NULL column is added
      // to a filled table.
      database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
   }
}
