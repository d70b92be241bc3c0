package unnamed

/**
 * A property that can also be written, via set or the setter function object.
 */
public interface MutableCallableProperty<V> : CallableBase<V>, MutablePropertyBase<V> {

    /**
     * Sets the value of the property represented by this [MutableCallableProperty] to the given [value].
     */
    public operator fun set(value: V)

    /**
     * Represents a mutable property setter.
     */
    public interface Setter<V> : MutablePropertyBase.SetterBase<V>, (V) -> Unit

    /**
     * Returns an object representing the setter of this callable property.
     */
    public override val setter: Setter<V>
}
