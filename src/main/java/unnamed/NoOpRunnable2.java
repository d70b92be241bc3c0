/*
 * Shared Runnable whose run does nothing, for places that require a callback.
 */
package unnamed;

public final class NoOpRunnable2 implements Runnable {
    public static final NoOpRunnable2 INSTANCE = new NoOpRunnable2();

    @Override
    public final void run() {
    }
}
