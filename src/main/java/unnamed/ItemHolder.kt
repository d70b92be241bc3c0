package unnamed

/**
 * Mutable holder whose current value starts as a fresh unique object and whose items start empty.
 */
class ItemHolder<T> {
    var scope: Invalidatable? = null
    var current: Any? = Any()
    var items: MutableList<HolderItem<T>>? = mutableListOf()
}
