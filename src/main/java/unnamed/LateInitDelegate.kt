/*
 * A property delegate for non-null values that are assigned after construction. Reading before the
 * first assignment throws IllegalStateException naming the property.
 */
package unnamed

class LateInitDelegate<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return checkNotNull(value) { "Property ${property.name} should be initialized before get." }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
