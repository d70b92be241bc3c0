/*
 * Describes one SQLite table: its name, create and drop SQL, and Flow-returning hooks for creation
 * and version changes.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

interface TableSchema {

    fun getTableName(): String

    fun getCreateQuery(): String

    fun getDropQuery(): String

    fun generateDropQuery(): String

    fun generateCreateQuery(): String

    fun onCreate(db: SQLiteDatabase): Flow<Unit>

    fun onChangeDbVersion(db: SQLiteDatabase): Flow<Unit>
}
