/*
 * Builds the KamareonDatabase from a context and any number of Room migrations.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration
import renault.glue.kamareon.data.KamareonDatabase

interface DatabaseBuilder2 {
    fun build(context: Context, vararg migrations: Migration): KamareonDatabase
}
