/*
 * Implements MarkerInterface2 and adds no members of its own.
 */
package unnamed

class EmptyImplementation : MarkerInterface2 {

}
