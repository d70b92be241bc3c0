/*
 * Defines the SQLite table that queues default events, keyed by a text id with a text createdAt
 * column. Both query strings are templates filled by String.format, and each lifecycle hook runs
 * its statements through inTransaction and returns that Flow.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow
import unnamed.TableSchema

class DefaultEventQueueTable : TableSchema {

    override val tableName: String = "defaulteventqueue"
    override val dropQuery: String = "DROP TABLE IF EXISTS %s"
    override val createQuery: String = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"

    override fun generateCreateQuery(): String {
        return String.format(createQuery, tableName, "id", "createdAt")
    }

    override fun generateDropQuery(): String {
        return String.format(dropQuery, tableName)
    }

    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.inTransaction {
            // Dropping first matters because CREATE TABLE IF NOT EXISTS alone would leave an
            // existing table and its old layout untouched, so queued rows are discarded on a
            // version change.
            it.execSQL(generateDropQuery())
            it.execSQL(generateCreateQuery())
        }
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.inTransaction {
            it.execSQL(generateCreateQuery())
        }
    }

    companion object
}
