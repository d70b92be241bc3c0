/*
 * Reads a named file from the app's internal files directory as UTF-8 text. Any IOException,
 * including a missing file, gives null instead of an exception.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException

/**
 *  Concrete file system implementation of the assets reader
 */
class FileAssetReader(context: Context) : BaseFileStore(context) {

    override fun readAssets(assetFileName: String): String? = try {
        File(context.filesDir, assetFileName).bufferedReader(Charsets.UTF_8).use {
            it.readText()
        }
    } catch (exception: IOException) {
        null
    }
}
