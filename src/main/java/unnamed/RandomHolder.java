/*
 * Gives each thread its own Random, created lazily on that thread's first read of the ThreadLocal,
 * so threads do not share a generator.
 */
package unnamed;

import java.util.Random;

public final class RandomHolder {
  public static final ThreadLocal RANDOM_HOLDER = new ThreadLocal() {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
      Random random;
      synchronized (this) {
        random = new Random();
      }
      return random;
    }
  };
}
