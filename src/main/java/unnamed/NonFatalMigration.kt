/*
 * Rebuilds the non_fatal table. It clears non_fatal_occurrence, then drops and recreates
 * non_fatal. If any of this throws, it logs the error and passes the database to DatabaseRecovery.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.util.InstabugSDKLogger

class NonFatalMigration(@JvmField val database: SQLiteDatabase) : DatabaseMigration() {
    fun restartViewInspection() {
        try {
            database.apply {
                // Occurrence rows are deleted before non_fatal is dropped.
                execSQL("DELETE FROM non_fatal_occurrence")
                execSQL("DROP TABLE IF EXISTS non_fatal")
                // The table is recreated empty, so all earlier rows are gone. New rows get
                // priority 0 unless one is given.
                execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)")
            }
        } catch (e: Exception) {
            InstabugSDKLogger.e("IBG-Core", "Error while migrating to DB version: " + 5, e)
            DatabaseRecovery(database).recover()
        }
    }
}
