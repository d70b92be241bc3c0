package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.pelderio.virtualkey.data.local.VirtualKeyDatabase

/** Builds the app's virtual key database with Room, with the migrations it is given. */
class VirtualKeyDatabaseBuilder : VirtualKeyDatabaseFactory {
    override fun build(context: Context, name: String, vararg migrations: Migration): VirtualKeyDatabase =
        Room.databaseBuilder(context, VirtualKeyDatabase::class.java, name)
            .addMigrations(*migrations)
            .build()
}
