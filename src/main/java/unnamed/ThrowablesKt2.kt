/*
 * Detects ProcessCanceledException anywhere in a throwable's class chain, and rethrows any
 * throwable.
 */
package unnamed

fun Throwable.isProcessCanceledException(): Boolean {
    // Walks from the runtime class up through its superclasses, so subclasses also match by
    // canonical name.
    for (clazz in generateSequence<Class<*>>(javaClass, { it.superclass }))
        if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")
            return true

    return false
}

fun sneakyThrow(e: Throwable): RuntimeException {
    throw e
}
