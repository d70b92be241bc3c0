/*
 * Turns a drawable resource id into an android.resource URI when the id resolves in the request's
 * context, and gives null otherwise.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes

class ResourceUriMapper : Mapper<@DrawableRes Int, Uri> {
    /**
     * An unknown id makes getResourceEntryName throw NotFoundException, which is caught and read
     * as not applicable.
     */
    private fun isApplicable(@DrawableRes imageRes: Int, context: Context): Boolean = try {
        context.resources.getResourceEntryName(imageRes) != null
    } catch (e: Resources.NotFoundException) {
        false
    }

    override fun map(imageRes: Int, request: ImageRequest): Uri? {
        return if (isApplicable(imageRes, request.context)) {
            val packageName = request.context.packageName

            Uri.parse("android.resource://$packageName/$imageRes")
        } else {
            null
        }
    }
}
