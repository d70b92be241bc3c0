/*
 * Empty sealed class that cannot be instantiated directly.
 */
package unnamed

sealed class NonInstantiableBase
