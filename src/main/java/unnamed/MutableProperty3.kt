/*
 * A property read through two receivers. Its setter is also a three-argument function that stores
 * the value.
 */
package unnamed

public interface MutableProperty3<D : Any, E : Any, V> :
    TypedProperty3<D, E, V>, MutableProperty<V> {
    override val setter: Setter<D, E, V>

    public fun set(receiver1: D, receiver2: E, value: V)

    public interface Setter<D : Any, E : Any, V> : MutableProperty.Setter<V>,
        Function3<D, E, V, Unit>
}
