/*
 * Contract for saving, reading and deleting string values under string keys; read may return null.
 */
package unnamed

interface KeyValueStore2 {
    fun save(key: String, value: String)
    fun read(key: String): String?
    fun del(key: String)
}
