/*
 * An empty class whose private constructor leaves no way to create instances from outside it.
 */
package unnamed

class NonInstantiable private constructor()
