/*
 * The private constructor blocks creating instances outside this class.
 */
package unnamed

class NonInstantiable private constructor()
