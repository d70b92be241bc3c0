/*
 * Keeps one Room database instance for car data per process. The instance is created on first
 * request through the supplied builder. Two migrations are passed in, and each adds one nullable
 * text column to the Car table.
 */
package com.pelderio.carrepo.data.database

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.CarDao
import unnamed.CarPageDatabaseBuilder
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class CarPageDatabase : RoomDatabase() {
    abstract fun carDao(): CarDao

    companion object {
        @Volatile private var instance: CarPageDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, factory: CarPageDatabaseBuilder): CarPageDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context, factory).also { instance = it }
            }

        private fun buildDatabase(context: Context, factory: CarPageDatabaseBuilder): CarPageDatabase =
            factory.build(context, "car_page.db", MIGRATION_1_2, MIGRATION_2_3)

        @JvmStatic
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Car ADD COLUMN imageUrl TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Car ADD COLUMN vehicleVisualUrl TEXT")
            }
        }
    }
}
