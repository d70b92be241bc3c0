package unnamed

class MapAttributes() : mr() {

    private val attributes = HashMap<hr<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> computeIfAbsent(key: hr<T>, block: () -> T): T {
        // A stored value is returned without calling block.
        map[key]?.let { return it as T }
        val value = block()
        // put returns the value it replaced; that one is returned if present
        return (map.put(key, value) ?: value) as T
    }

    override val map: MutableMap<hr<*>, Any> get() = attributes
}
