/*
 * Runnable whose run does nothing, shared through the single INSTANCE field.
 */
package unnamed;

public final class NoOpRunnable3 implements Runnable {
    public static final NoOpRunnable3 INSTANCE = new NoOpRunnable3();

    @Override
    public final void run() {
    }
}
