/*
 * Loads a class by name without initializing it, or returns null.
 */
package unnamed

fun ClassLoader.loadClassOrNull(fqName: String) : Class<*>? {
    return try {
        Class.forName(fqName, /* initialize = */ false, /* loader = */ this)
    } catch (e: ClassNotFoundException) {
        null
    }
}
