/*
 * Supplies nanosecond time readings; SYSTEM reads System.nanoTime, and subclasses can provide
 * other sources.
 */
package unnamed;

public abstract class Clock2 {
  public static final Clock2 SYSTEM = new Clock2() {
    @Override
    public final long nanoTime() {
      int version = PlatformSupport.VERSION;
      return System.nanoTime();
    }
  };

  public abstract long nanoTime();
}
