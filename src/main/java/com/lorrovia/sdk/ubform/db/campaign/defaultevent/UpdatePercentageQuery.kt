/*
 * Selects every defaultevents row for one campaign, binding campaignId as an argument; the
 * returned cursor stays open for the caller to read and close.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal class UpdatePercentageQuery(private val campaignId: String) : (SQLiteDatabase) -> Cursor {

    override fun invoke(database: SQLiteDatabase): Cursor {
        return database.rawQuery("SELECT * FROM defaultevents WHERE campaignId = ?", arrayOf(campaignId))
    }
}
