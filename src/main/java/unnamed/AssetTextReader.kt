/*
 * Reads a UTF-8 text file from the app's wording asset folder, giving null if opening or reading
 * throws IOException.
 */
package unnamed

import android.content.Context
import java.io.IOException

class AssetTextReader(context: Context) : BaseFileStore(context) {
    companion object {}
    override fun readAssets(assetFileName: String): String? {
        return try {
            context.assets.open("wording/$assetFileName").bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }


}
