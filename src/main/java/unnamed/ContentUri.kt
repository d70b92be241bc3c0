/*
 * Reads the display name behind a content URI through a ContentResolver query, giving null if the
 * query, the name column or a first row is missing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

@SuppressLint("Range")
fun ContentResolver.getFileName(uri: Uri) =
    query(uri, null, null, null, null)?.use {
        val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (columnIndex < 0 || !it.moveToFirst()) null
        else it.getString(columnIndex)
    }
