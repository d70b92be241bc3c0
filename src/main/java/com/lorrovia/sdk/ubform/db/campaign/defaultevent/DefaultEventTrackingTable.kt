/*
 * Defines the SQLite table storing tracking data per id together with an erasable flag. Queries
 * are String.format templates, and a version change drops then recreates the table within
 * inTransaction.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow
import unnamed.TableSchema

class DefaultEventTrackingTable : TableSchema {

    override val tableName: String = "defaulteventtracking"
    override val dropQuery: String = "DROP TABLE IF EXISTS %s"
    override val createQuery: String = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR);"

    override fun generateCreateQuery(): String {
        // The erasable column is VARCHAR, so UpdateTrackingStatement stores the flag as the text
        // "true" or "false", and readers must compare text rather than integers.
        return String.format(createQuery, tableName, "id", "trackingData", "erasable")
    }

    override fun generateDropQuery(): String {
        return String.format(dropQuery, tableName)
    }

    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.inTransaction {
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
