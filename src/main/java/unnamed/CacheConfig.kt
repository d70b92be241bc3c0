/*
 * Declares a file-private default cache size of 20, visible only inside this file.
 */
package unnamed

private val DEFAULT_CACHE_SIZE = 20
