package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/**
 * Opens the Room database T in the file bddFile with the given migrations (CarsDatabaseFactory
 * builds the encrypted car database this way).
 */
interface DatabaseBuilder<T : RoomDatabase> {
    fun build(context: Context, bddFile: String, vararg migrations: Migration): T
}
