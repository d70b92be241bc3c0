/*
 * Keeps a value with a hash taken earlier; checkHashCode throws IllegalStateException when the
 * value's current hash differs from it.
 */
package unnamed

class ImmutableValueHolder<T>(
    val value: T,
    val hashCode: Int
) : DataStoreState<T>() {

    fun checkHashCode() {
        check(this.value.hashCode() == hashCode) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    }
}
