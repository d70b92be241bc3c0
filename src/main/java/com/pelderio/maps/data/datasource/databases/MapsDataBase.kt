/*
 * Room database exposing two DAOs, a migration from schema version 1 to 2 that adds the
 * charging_spot_filter table, and a process-wide instance. getInstance builds it at most once
 * through the supplied factory, passing the fixed file name and the migration.
 */
package com.pelderio.maps.data.datasource.databases

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.ChargingSpotFilterDao
import unnamed.DatabaseFactory
import unnamed.ZePassRepository
import androidx.sqlite.db.SupportSQLiteDatabase as bha
import androidx.room.migration.Migration

abstract class MapsDataBase : RoomDatabase() {
    abstract fun pinnedPositionDao(): ZePassRepository

    abstract fun chargingSpotFilterDao(): ChargingSpotFilterDao

    companion object {

        /**
         * Volatile so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var instance: MapsDataBase? = null

        @JvmStatic
        val MIGRATION_1_2: Migration =
            object : Migration(1, 2) {
                override fun migrate(database: bha) {
                    // IF NOT EXISTS keeps a rerun from failing; personId is the primary key, so
                    // there is one filter row per person.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `charging_spot_filter` (`personId` TEXT NOT NULL,`isAvailable` INTEGER, `plugFilter` TEXT, `powerFilter` TEXT, PRIMARY KEY(`personId`))",
                    )
                }
            }

        @JvmStatic
        fun getInstance(context: Context, factory: DatabaseFactory): MapsDataBase {
            // Double-checked locking: the unlocked read is the fast path, and the second check
            // inside synchronized stops two threads from both building; once built, later context
            // and factory arguments are ignored.
            return instance
                ?: synchronized(this) {
                    instance ?: buildDatabase(context, factory).also { instance = it }
                }
        }

        private fun buildDatabase(context: Context, factory: DatabaseFactory): MapsDataBase {
            return factory.build(context, DATABASE_NAME, MIGRATION_1_2)
        }

        /**
         * Changing this opens a different database file, and existing data stays in the old one.
         */
        private const val DATABASE_NAME: String = "pinned_position_db"
    }
}
