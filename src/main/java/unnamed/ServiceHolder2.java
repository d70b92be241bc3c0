package unnamed;

/**
 * Holds one ServiceInstance in a volatile static field, so a write is seen by other threads.
 */
public final class ServiceHolder2 {
  public static volatile ServiceInstance cachedInstance;
}
