/*
 * A class with only a private constructor, so code outside it cannot create instances.
 */
package unnamed

class NonInstantiable9 private constructor()
