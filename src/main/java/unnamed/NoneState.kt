/*
 * A single object with no members of its own.
 */
package unnamed

object NoneState : NonInstantiableBase()
