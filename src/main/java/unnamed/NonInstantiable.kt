/*
 * An internal class with only a private constructor, so no other class can create an instance.
 */
package unnamed

internal class NonInstantiable private constructor()
