/*
 * The private constructor blocks creating instances from outside the class.
 */
package unnamed

class NonInstantiable7 private constructor() {
}
