/*
 * Mutable holder for a single timestamp in milliseconds.
 */
package unnamed;

public final class TimestampBox {
    public long timestampMillis;
}
