/*
 * A property read through two receivers of types D and E. It exposes the value, its delegate and a
 * matching two-argument getter.
 */
package unnamed

public interface TypedProperty3<D, E, V> : Property2<V>, BinaryInvocable<D, E, @kotlin.UnsafeVariance V> {
    override val getter: Getter3<D, E, @UnsafeVariance V>

    public fun getDelegate(first: D, second: E): Any?

    public fun get(first: D, second: E): @UnsafeVariance V

    public interface Getter3<D, E, V> : Property2.Getter<V>, BinaryInvocable<D, E, @UnsafeVariance V>
}
