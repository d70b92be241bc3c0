// Stand-in for the phone's calendar provider (authority com.android.calendar, CalendarContract),
// a part of the device that Robolectric does not have. It keeps, for the process, the rows inserted
// into a table (calendars, events, ...) with a new _ID each, and answers a query of a table with its
// rows in the columns asked for. A test registers it (Robolectric.setupContentProvider) as the
// device's calendar; the calendars in it are the ones its accounts put there.
package app.calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns

class DeviceCalendar : ContentProvider() {
    private val tables = mutableMapOf<String, MutableList<ContentValues>>()

    override fun onCreate(): Boolean = true

    private fun rows(uri: Uri) = tables.getOrPut(uri.pathSegments.firstOrNull().orEmpty()) { mutableListOf() }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val rows = rows(uri)
        val row = ContentValues(values ?: ContentValues()).apply { put(BaseColumns._ID, rows.size + 1L) }
        rows.add(row)
        return ContentUris.withAppendedId(uri, row.getAsLong(BaseColumns._ID))
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val rows = rows(uri)
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
