/*
 * Wraps a StartEvent so it can travel as a MarkerInterface.
 */
package unnamed

internal class StartContainer(val start: StartEvent): MarkerInterface
