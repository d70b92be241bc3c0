package unnamed

import android.content.Context

/** Looks a resource up by its name (ConnectorAdapter's connector icons, "ic_<connector>_40"); 0 when there is none. */
object ResourceUtils {
    fun resIdByName(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
