/*
 * Loads a T by reading a file through BaseFileStore and parsing it. When the read or the parse
 * yields nothing, retrieveResource falls back to failSafeMethod, which reads bundled assets
 * instead.
 */
package unnamed

import com.squareup.moshi.JsonDataException
import java.io.IOException

interface ResourceLoader<T> {

    fun failSafeMethod(parser: (String) -> T?, fileName: String, baseDao: BaseFileStore): T? {
        // fall back to the English asset when the requested one is missing
        val content = baseDao.readAssets(fileName) ?: baseDao.readAssets("en_GB.json")
        // If the chosen asset does not parse, null is returned and no further asset is tried.
        content?.let {
            parser(it)?.run { return this }
        }

        return null
    }

    fun retrieveResource(baseDao: BaseFileStore, fileName: String, parser: (String) -> T?): T? {
        val resource = try {
            baseDao.read(fileName)?.let { parser(it) }
        } catch (error: IOException) {
            null
        } catch (error: JsonDataException) {
            null
        }

        return resource ?: failSafeMethod(parser, fileName, baseDao)
    }
}
