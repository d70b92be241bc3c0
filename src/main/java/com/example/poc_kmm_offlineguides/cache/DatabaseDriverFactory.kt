/*
 * Opens an Android SQLite driver on the file offlineguides.db, letting the generated
 * OfflineGuideDatabase schema create the tables when they are needed.
 */
package com.example.poc_kmm_offlineguides.cache

import android.content.Context
import com.example.poc_kmm_offlineguides.shared.cache.OfflineGuideDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class DatabaseDriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(OfflineGuideDatabase.Schema, context, "offlineguides.db")
    }
}
