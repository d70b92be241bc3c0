/*
 * Reads a whole asset file as text and returns null if opening or reading it throws.
 */
package unnamed

import android.content.Context
import java.io.InputStreamReader

class AssetJsonReader(private val context: Context) {

    fun readJsonFromAssets(fileName: String): String? {
        return try {
            // use closes the reader and its asset stream even when reading fails.
            InputStreamReader(context.assets.open(fileName)).use { inputStreamReader ->
                inputStreamReader.readText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
