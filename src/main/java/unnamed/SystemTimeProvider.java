/*
 * Supplies the current wall-clock time in milliseconds since the epoch.
 */
package unnamed;

public final class SystemTimeProvider implements ValueProvider3 {
    @Override
    public final long getValue() {
        return System.currentTimeMillis();
    }
}
