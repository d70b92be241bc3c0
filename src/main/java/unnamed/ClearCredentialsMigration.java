/*
 * Room migration from schema version 1 to 2. It deletes every row of the credentials and
 * unlock_history tables while keeping the tables, so no stored credentials or unlock records
 * survive the upgrade.
 */
package unnamed;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCredentialsMigration extends Migration {
    public ClearCredentialsMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("DELETE FROM credentials");
        database.execSQL("DELETE FROM unlock_history");
    }
}
