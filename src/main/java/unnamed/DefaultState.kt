/*
 * Declares one shared state object built on the NonInstantiableBase type.
 */
package unnamed

object DefaultState : NonInstantiableBase()
