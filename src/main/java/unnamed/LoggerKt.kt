/*
 * Creates a logger for the given name by delegating to g07.d.
 */
package unnamed

fun KtorSimpleLogger(name: String): e07 = g07.d(name)
