/*
 * ProvidableLocal that builds default ProvidedValues from its stored ValuePolicy, passing whether
 * the current value is null.
 */
package unnamed

internal class ProvidedValueDefault<T>(
    internal val state: ValuePolicy<T>,
    defaultValue: () -> T
) : ProvidableLocal<T>(defaultValue) {
    override fun defaultProvidedValue(currentValue: T) = ProvidedValue(
        this,
        currentValue,
        currentValue == null,
        state,
        null,
        null,
        true
    )
}
