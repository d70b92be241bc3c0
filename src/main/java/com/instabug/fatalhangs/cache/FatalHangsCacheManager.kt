package com.instabug.fatalhangs.cache

import android.content.Context
import unnamed.BugReportDraft

/**
 * Stores fatal hang drafts until they are synced. The plugin inserts on detection and calls
 * deleteAll when the feature turns off.
 */
interface FatalHangsCacheManager {
    /**
     * Insert a fatal hang into the cache
     *
     * @param fatalHang the fatal hang to be cached
     * @param context the context of the application
     */
    fun insert(fatalHang: BugReportDraft, context: Context)

    /**
     * Delete a fatal hang from the cache
     *
     * @param fatalHang the fatal hang to be deleted
     */
    fun delete(fatalHang: String)

    /**
     * Retrieve the first cached fatal hang
     *
     * @return the first cached fatal hang
     */
    fun retrieveFirst(context: Context): BugReportDraft?

    /**
     * Update a cached fatal hang
     *
     * @param fatalHang the fatal hang to be updated
     */
    fun update(fatalHang: BugReportDraft)

    /**
     * Delete all cached fatal hangs
     */
    fun deleteAll(context: Context)
}
