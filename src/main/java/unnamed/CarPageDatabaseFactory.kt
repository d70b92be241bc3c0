/*
 * Builds the Room CarPageDatabase for a given database file name.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.pelderio.carrepo.data.database.CarPageDatabase

internal class CarPageDatabaseFactory : CarPageDatabaseBuilder {
    override fun build(context: Context, bddFile: String, vararg migrations: Migration): CarPageDatabase {
        // Listed migrations are tried first; when an upgrade has no matching migration, Room drops
        // and recreates the database, losing its stored data.
        return Room.databaseBuilder(context, CarPageDatabase::class.java, bddFile)
            .addMigrations(*migrations)
            .fallbackToDestructiveMigration()
            .build()
    }
}
