/*
 * Builds a virtual key database from a context and a name, with zero or more migrations passed in.
 */
package unnamed

import android.content.Context

import com.pelderio.virtualkey.data.local.VirtualKeyDatabase
import androidx.room.migration.Migration

interface VirtualKeyDatabaseFactory {
    fun build(
        context: Context,
        name: String,
        vararg migrations: Migration,
    ): VirtualKeyDatabase
}
