/*
 * Extends the property base with set(receiver, value) and a setter of type Setter.
 */
package unnamed

interface MutableProperty2Accessor<T, V> : PropertyBase<T, V>, KPropertySetAccessor<V> {
    override val setter: Setter<T, V>

    fun set(receiver: T, value: V)

    interface Setter<T, V> : KPropertySetAccessor.KSetterAccessor<V>, BinaryFunction
}
