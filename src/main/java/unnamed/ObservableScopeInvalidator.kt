/*
 * Wraps a Unit state created with neverEqualPolicy. attachToScope reads the state, and
 * invalidateScope writes Unit again as a new value.
 */
package unnamed

@JvmInline
value class ObservableScopeInvalidator(
    private val state: ValueHolder<Unit> = Remember.mutableStateOf(Unit, Remember.neverEqualPolicy()),
) {

    fun attachToScope() {
        state.getValue()
    }

    fun invalidateScope() {
        state.setValue(Unit)
    }
}
