/*
 * A plain holder of four read-only ints plus one nullable object key.
 */
package unnamed

class LocatedKey(
    val key: Int,
    val objectKey: Any?,
    val location: Int,
    val nodes: Int,
    val index: Int
)
