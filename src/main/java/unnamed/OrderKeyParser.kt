/*
 * Returns the third caret-separated part of the Uri's orderKey parameter, e.g. a^b^c-1 gives c-1,
 * or null when any step finds nothing.
 */
package unnamed

import android.net.Uri

class OrderKeyParser {

    fun parse(data: Uri?): String? {
        val orderKey = data?.getQueryParameter("orderKey")
        val matchResult = orderKey?.let {
            pattern.find(it)
        }

        return matchResult?.groupValues?.get(3)
    }

    companion object {
        val pattern =
            Regex("(\\w+)\\^(\\w+)\\^([-\\w+]+)")
    }
}
