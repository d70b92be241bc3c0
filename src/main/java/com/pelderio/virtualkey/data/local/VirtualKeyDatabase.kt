/*
 * Declares the Room database that stores VirtualKeyEntity rows at schema version 1 and hands out
 * one shared instance per process through double-checked locking. The instance is built once by
 * the supplied factory under a fixed file name.
 */
package com.pelderio.virtualkey.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.VirtualKeyDao
import unnamed.VirtualKeyDatabaseFactory

@Database(
    entities = [
        VirtualKeyEntity::class
    ], version = 1, exportSchema = true
)
abstract class VirtualKeyDatabase : RoomDatabase() {

    abstract fun virtualKeyDao(): VirtualKeyDao

    companion object {

        /**
         * Volatile so that a write made inside the synchronized block is seen by threads that take
         * the unlocked fast path.
         */
        @Volatile
        private var instance: VirtualKeyDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, virtualKeyDatabaseFactory: VirtualKeyDatabaseFactory) =
            instance ?: synchronized(this) {
                // The second null check stops two racing callers from both building; once an
                // instance exists, any factory passed on later calls is ignored.
                instance ?: buildDatabase(context, virtualKeyDatabaseFactory).also { instance = it }
            }

        private fun buildDatabase(context: Context, virtualKeyDatabaseFactory: VirtualKeyDatabaseFactory) =
            virtualKeyDatabaseFactory.build(context = context, name = "virtual_key_myb.db")
    }
}
