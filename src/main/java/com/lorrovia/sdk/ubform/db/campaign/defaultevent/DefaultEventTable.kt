/*
 * Defines the SQLite table holding one row per default event with its campaign, targeting, module
 * and banner data. The create template is filled positionally by String.format, and a version
 * change drops and recreates the table inside inTransaction, discarding stored rows.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow
import unnamed.TableSchema

class DefaultEventTable : TableSchema {

    override val tableName: String = "defaultevents"
    override val dropQuery: String = "DROP TABLE IF EXISTS %s"
    override val createQuery: String = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER DEFAULT 0, %s VARCHAR);"

    override fun generateCreateQuery(): String {
        // The nine names fill the placeholders after the table name in order: id takes the primary
        // key slot, the next six are VARCHAR, resetDuration lands on the INTEGER DEFAULT 0 slot
        // and lastModifiedAt is last, so reordering them changes column types.
        return String.format(createQuery, tableName, "id", "targetingId", "campaignId", "campaignFormId", "modules", "bannerPosition", "createdAt", "resetDuration", "lastModifiedAt")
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
