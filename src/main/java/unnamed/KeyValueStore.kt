/*
 * Stores values of any type under string keys and casts them back to the requested type on read.
 */
package unnamed

class KeyValueStore{
    @JvmField
    val values: HashMap<String, Any> = hashMapOf()

    fun add(key: String, value: Any) {
        values.put(key, value)
    }

    inline fun <reified T> get(key: String): T {
        if (values.containsKey(key)) {
            return values[key] as T
        } else {
            return null as T
        }
    }
}
