/*
 * Reads text content from a file in the app's private files directory and falls back to asset
 * reading supplied by the subclass. It writes content into that same directory as UTF-8.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.text.Charsets.UTF_8

abstract class BaseFileStore(
        val context: Context
) {
    open fun read(fileName: String): String? {
        val hasFilesDir = File(context.filesDir, fileName).exists()
        // Existence is checked first because readFile opens the file with FileInputStream, which
        // throws when the file is absent.
        return if (hasFilesDir) readFile(fileName) else readAssets(fileName)
    }

    open fun readFile(filename: String): String {
        val file = File(context.filesDir, filename)
        val inputStream: InputStream = FileInputStream(file)
        return inputStream.bufferedReader(UTF_8).use { it.readText() }
    }

    open fun store(filename: String, content: String?) {
        // Null content writes nothing; otherwise MODE_PRIVATE replaces any earlier file of that
        // name.
        content?.let {
            context.openFileOutput(filename, Context.MODE_PRIVATE).use {
                it.write(content.toByteArray(UTF_8))
            }
        }
    }

    abstract fun readAssets(fileName: String): String?
}
