/*
 * A navigation event with no data, shared as one object instance.
 */
package unnamed

object EmptyState : NavEvent()
