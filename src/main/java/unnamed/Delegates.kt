package unnamed

public object Delegates {
    /**
     * Returns a read/write property delegate backed by a [LateInitDelegate].
     */
    public fun <T : Any> notNull(): ReadWriteProperty<Any?, T> = LateInitDelegate()

    /**
     * Returns a property delegate for a read/write property that calls a specified callback function when changed.
     * @param initialValue the initial value of the property.
     * @param onChange the callback which is called after the change of the property is made.
     */
    @Suppress("NOTHING_TO_INLINE")
    public inline fun <T> observable(
        initialValue: T,
        crossinline onChange: (property: KCallableRef<*>, oldValue: T, newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            // onChange is crossinline because it runs inside this object's override, where a
            // non-local return is not allowed.
            override fun afterChange(property: KCallableRef<*>, oldValue: T, newValue: T) = onChange(property, oldValue, newValue)
        }

    /**
     * Returns a property delegate for a read/write property that calls a specified callback function before a change,
     * allowing the callback to veto the modification.
     * @param initialValue the initial value of the property.
     * @param onChange the callback which is called before a change to the property value; its result tells
     * whether the change may be made.
     */
    @Suppress("NOTHING_TO_INLINE")
    public inline fun <T> vetoable(initialValue: T, crossinline onChange: (property: KCallableRef<*>, oldValue: T, newValue: T) -> Boolean): ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            // The callback's result is returned unchanged. False means the assignment is vetoed
            // and the old value stays.
            override fun beforeChange(property: KCallableRef<*>, oldValue: T, newValue: T): Boolean = onChange(property, oldValue, newValue)
        }
}
