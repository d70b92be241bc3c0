/*
 * Upserts one tracking row, where INSERT OR REPLACE overwrites any row with the same id. Data and
 * erasable are stored as toString text, so null data becomes "null".
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase

internal class UpdateTrackingStatement(
    private val key: String,
    private val data: Any?,
    private val erasable: Boolean
) : (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase): Int {
        database.execSQL(
            "INSERT OR REPLACE INTO defaulteventtracking (id, trackingData, erasable) VALUES (?, ?, ?)",
            arrayOf<Any?>(key, data.toString(), erasable.toString())
        )
        // Always returns 1, since execSQL reports no affected row count.
        return 1
    }
}
