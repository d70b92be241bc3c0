/*
 * Wraps one PlaceholderTag so it can be passed as a MarkerInterface2.
 */
package unnamed

class EnterHolder(val enter: PlaceholderTag) : MarkerInterface2
