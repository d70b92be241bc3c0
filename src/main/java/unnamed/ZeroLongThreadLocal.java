/*
 * Gives each thread its own value, starting at the Long 0 on that thread's first get.
 */
package unnamed;

public final class ZeroLongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
