/*
 * Builds the ConnectedCarDatabase named connected-cars-database, with the shared DatabaseMigration
 * applied, once per holder. The constructor is private, so only code inside the class or its
 * companion can create holders.
 */
package unnamed

import android.content.Context
import com.google.android.libraries.car.trustagent.ConnectedCarDatabase

internal class CarDatabaseHolder private constructor(context: Context) {
    val database: ConnectedCarDatabase
    companion object {
        private val migrations =
            DatabaseMigration()
        private var instance: CarDatabaseHolder? = null

    }
    init {
        database =
            ih9.databaseBuilder(
                context,
                ConnectedCarDatabase::class.java,
                "connected-cars-database"
            )
                .addMigrations(migrations)
                .build()
    }
}
