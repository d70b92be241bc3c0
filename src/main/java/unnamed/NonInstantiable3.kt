/*
 * The private constructor and empty body leave no way to create an instance.
 */
package unnamed

class NonInstantiable3 private constructor()
