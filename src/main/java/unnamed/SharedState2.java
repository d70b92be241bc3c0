/*
 * Static holder of a lock object, an initialized flag and a counter.
 */
package unnamed;

public final class SharedState2 {
    public static final Object lock = new Object();
    public static boolean initialized = false;
    public static int count = 0;
}
