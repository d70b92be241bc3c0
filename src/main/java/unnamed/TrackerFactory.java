/*
 * A singleton provider, held by a lazily loaded holder class, that builds a new Tracker on each
 * get call.
 */
package unnamed;

public final class TrackerFactory implements javax.inject.Provider<Object> {
   public static final class InstanceHolder {
      public static final TrackerFactory INSTANCE = new TrackerFactory();
   }

   @Override
   public final Object get() {
      return new Tracker();
   }
}
