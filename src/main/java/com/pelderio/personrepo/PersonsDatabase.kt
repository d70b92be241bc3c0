/*
 * Room database holding persons, searches and communication preferences, with one DAO for each and
 * a single shared instance per process. Each migration from 9→10 to 16→17 adds exactly one column.
 * The factory passes all of them to the builder, so a file at any version from 9 onward can be
 * stepped up to 17. getInstance builds the database through the given PersonsDatabaseBuilder on
 * the first call only. Later calls return the cached instance and ignore their builder argument.
 */
package com.pelderio.personrepo

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.CommunicationPreferenceDao
import androidx.room.migration.Migration
import unnamed.PersonDao
import unnamed.PersonsDatabaseBuilder
import unnamed.SearchDataSource
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class PersonsDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDataSource
    abstract fun personDao(): PersonDao

    abstract fun communicationPreferenceDao(): CommunicationPreferenceDao

    companion object {

        @Volatile
        private var INSTANCE: PersonsDatabase? = null
        @JvmStatic
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL on an added column needs a default, so existing rows get 1.
                database.execSQL("ALTER TABLE communication_preferences ADD COLUMN isActive INTEGER NOT NULL DEFAULT 1")
            }
        }

        @JvmStatic
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE searches ADD COLUMN `googlePlaceId` TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column stays nullable, and existing rows are filled with 0.
                database.execSQL("ALTER TABLE persons ADD COLUMN `creditCard` INTEGER DEFAULT 0")
            }
        }
        @JvmStatic
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // There is no default here, so existing rows hold NULL in the new column.
                database.execSQL("ALTER TABLE persons ADD COLUMN `country` TEXT ")
            }
        }

        @JvmStatic
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE persons ADD COLUMN `partyId` TEXT ")
            }
        }

        @JvmStatic
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE persons ADD COLUMN `trackingId` TEXT ")
            }
        }
        @JvmStatic
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE persons ADD COLUMN `agreements` TEXT ")
            }
        }

        @JvmStatic
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE persons ADD COLUMN `digitalAgreements` TEXT ")
            }
        }

        @JvmStatic
        fun getInstance(context: Context, personsDatabaseFactory: PersonsDatabaseBuilder): PersonsDatabase {
            // Double-checked locking around the shared instance
            return INSTANCE ?: synchronized(this) {
                // The second check stops two threads that both saw null from each building a
                // database.
                INSTANCE ?: personsDatabaseFactory.build(context).also { INSTANCE = it }
            }
        }

    }
}
