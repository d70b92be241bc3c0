/*
 * Exposes a single ServiceLocator2 as component to whatever implements this.
 */
package unnamed

interface ComponentProvider3 {
  val component: ServiceLocator2
}
