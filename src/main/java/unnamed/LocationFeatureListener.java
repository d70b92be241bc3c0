/*
 * Feature listener that keeps a location feature registry and passes the event queue and flags to
 * its parent.
 */
package unnamed;

public final class LocationFeatureListener extends FeatureListener {
   public final LocationFeatureRegistry registry;

   public LocationFeatureListener(LocationFeatureRegistry registry, LocationEventQueue queue, int flags) {
      this.registry = registry;
      super(queue, flags);
   }
}
