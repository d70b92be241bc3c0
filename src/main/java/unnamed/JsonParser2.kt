/*
 * Decodes JSON content into type T using the shared Moshi instance.
 */
package unnamed

import com.pelderio.core.parsers.MoshiInit

class JsonParser2 {

    inline fun <reified T> parseJSON(content: String): T? {
        return MoshiInit.moshi.adapter(T::class.java).fromJson(content)
    }
}
