package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The maps database's automatic migration from version 2 to 3: the charging-spot filter gains its
 * RFID reader and plug-and-charge columns, both nullable.
 */
class AutoMigrationStep(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `charging_spot_filter` ADD COLUMN `isRFID` INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE `charging_spot_filter` ADD COLUMN `isPNC` INTEGER DEFAULT NULL")
    }
}
