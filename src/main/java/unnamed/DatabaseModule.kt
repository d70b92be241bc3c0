package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import renault.glue.kamareon.data.KamareonDatabase

/** The app component's module of the car-status database (KamareonDatabase). */
class DatabaseModule {

    /** Builds the database file with the migrations KamareonDatabase.getInstance hands over. */
    fun provideKamareonDatabaseBuilder(): DatabaseBuilder2 = object : DatabaseBuilder2 {
        override fun build(context: Context, vararg migrations: Migration): KamareonDatabase =
            Room.databaseBuilder(context, KamareonDatabase::class.java, "kamareon.db")
                .addMigrations(*migrations)
                .build()
    }
}
