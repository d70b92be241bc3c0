/*
 * Exposes a single factory, of any type argument, for implementers to supply.
 */
package unnamed

interface FactoryProvider4 {
    val factory: Factory<*>
}
