/*
 * Converts string-keyed maps to Bundles and back, storing each value as its toString() text.
 */
package unnamed

import android.os.Bundle

internal fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    this.keys.forEach {
        bundle.putString(it, this[it]?.toString())
    }
    return bundle
}

internal fun Bundle.toMap(): Map<String, String> {
    val map = hashMapOf<String, String>()
    this.keySet().forEach {
        // Keys whose Bundle value is null or not a string are skipped instead of stopping the
        // loop.
        map[it] = this.getString(it) ?: return@forEach
    }

    return map
}
