/*
 * Timing record for one traced span.
 */
package unnamed;

public final class SpanTrace {
   /**
    * Wall-clock start in microseconds, captured at construction with millisecond precision.
    */
   public final long startEpochMicros = System.currentTimeMillis() * 1000L;
   /**
    * Monotonic start from nanoTime, stored in microseconds.
    */
   public final long startNanos = System.nanoTime() / 1000L;
   public String traceId;
   public long startCpuTime;
   public long endEpochMicros;
   public long endNanos;
   public long endCpuTime;
   public long maxDuration;
   public long idleTime;
   public volatile long lastUpdateTime;
   public String traceName;
}
