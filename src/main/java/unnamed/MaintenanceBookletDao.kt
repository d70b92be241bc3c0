package unnamed

import android.content.Context
import android.net.Uri
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Stores the digital maintenance booklet the back end streams (a PDF) in the document the user
 * chose.
 */
class MaintenanceBookletDao(private val context: Context) {

    /**
     * Copies the whole body into the document at [uri]; false when the document cannot be opened
     * or written.
     */
    fun saveFile(uri: Uri, body: ResponseBody): Boolean =
        try {
            context.contentResolver.openOutputStream(uri)?.use { output ->
                body.byteStream().use { input -> input.copyTo(output) }
                true
            } ?: false
        } catch (e: IOException) {
            false
        }
}
