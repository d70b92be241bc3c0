/*
 * A Room database for contracts, kept as one process-wide instance that is built on first use. The
 * first call to getInstance builds it through the supplied factory, passing the file name and the
 * three schema migrations. Later calls return the cached instance, whatever context or factory
 * they pass.
 */
package com.pelderio.maintenancerepo.contracts.db

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.ContractDao
import unnamed.ContractsDatabaseBuilder
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class ContractsDatabase : RoomDatabase() {
    abstract fun contractDao(): ContractDao

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees an instance that another thread has
         * published.
         */
        @Volatile
        private var INSTANCE: ContractsDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, factory: ContractsDatabaseBuilder) =
            INSTANCE ?: synchronized(this) {
                // The second null check inside synchronized stops two threads that both missed the
                // first check from building the database twice.
                INSTANCE ?: buildDatabase(context, factory).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context, factory: ContractsDatabaseBuilder) =
            factory.build(context,
                "Maintenance.db", MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13)

        @JvmStatic
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE contracts ADD COLUMN conditions TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // When upgrading from version 11, this removes three tables together with all of
                // their rows.
                database.execSQL("DROP TABLE dynamic_maintenances")
                database.execSQL("DROP TABLE service_history")
                database.execSQL("DROP TABLE static_maintenance")
            }
        }

        @JvmStatic
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE contracts ADD COLUMN groupLabel TEXT")
            }
        }
    }

}
