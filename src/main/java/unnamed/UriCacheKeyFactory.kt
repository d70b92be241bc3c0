/*
 * Builds cache keys from URIs. Android resource URIs also get the night-mode value of the current
 * configuration appended, so their keys differ by that value.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

class UriCacheKeyFactory : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return when {
            data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE -> data.toString() +
                    "-" + FileUtils.getNightMode(options.context.resources.configuration)
            else -> data.toString()
        }
    }
}
