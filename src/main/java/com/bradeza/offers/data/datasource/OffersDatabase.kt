/*
 * Declares the Room database that holds Offer rows at schema version 8, and hands out a single
 * shared instance. getInstance uses double-checked locking: it reads the volatile INSTANCE without
 * a lock, and only when that is null does it check again inside synchronized. Then the supplied
 * builder creates Offers.db with the 7-to-8 migration.
 */
package com.bradeza.offers.data.datasource

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import com.bradeza.offers.data.models.Offer
import androidx.room.migration.Migration
import unnamed.OfferDao
import unnamed.OffersDatabaseBuilder
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [Offer::class],
    version = 8, exportSchema = false
)
abstract class OffersDatabase : RoomDatabase() {

    abstract fun offerDao(): OfferDao

    companion object {

        @JvmStatic
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL needs DEFAULT 0 so that rows already stored under version 7 get a value
                // for the new column.
                database.execSQL("ALTER TABLE offers ADD COLUMN lastUpdateCacheInMilli INTEGER NOT NULL DEFAULT 0")
            }
        }

        @Volatile
        private var INSTANCE: OffersDatabase? = null

        /**
         * Only the first successful call uses its context and builder; every later call returns
         * the cached instance whatever arguments it is given.
         */
        @JvmStatic
        fun getInstance(context: Context, offersDatabaseFactory: OffersDatabaseBuilder): OffersDatabase =
            INSTANCE ?: synchronized(this) {
                // This second check stops a thread that waited for the lock from building another
                // database after the first thread has already set INSTANCE.
                INSTANCE ?: offersDatabaseFactory.build(
                    context,
                    "Offers.db",
                    MIGRATION_7_8
                ).also { INSTANCE = it }
            }
    }

}
