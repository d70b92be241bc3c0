/*
 * Contract for building a CarPageDatabase from a context and a name, applying any Room migrations
 * supplied.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration
import com.pelderio.carrepo.data.database.CarPageDatabase

interface CarPageDatabaseBuilder {
    fun build(context: Context, databaseName: String, vararg migrations: Migration): CarPageDatabase
}
