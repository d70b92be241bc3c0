/*
 * Creates default provided values for a local built from a creator. Each value is flagged by
 * whether it is null, and the remaining fields are left null or false.
 */
package unnamed

internal class DefaultProvidedAttribute<T>(creator: () -> T) : ProvidableLocal<T>(creator) {
    override fun defaultProvidedValue(value: T): ProvidedValue<T> {
        return ProvidedValue(
            this,
            value,
            value == null,
            null,
            null,
            null,
            false
        )
    }
}
