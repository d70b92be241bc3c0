package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.pelderio.maps.data.datasource.databases.MapsDataBase

/**
 * Builds the maps database (pinned positions and charging-spot filters) in the given file, with
 * the migrations handed in.
 */
class DatabaseFactory {
    fun build(context: Context, name: String, vararg migrations: Migration): MapsDataBase =
        Room.databaseBuilder(context, MapsDataBase::class.java, name)
            .addMigrations(*migrations)
            .build()
}
