/*
 * Callback for an uncaught exception and its thread, plus a flush hook.
 */
package unnamed;

public interface UncaughtErrorListener {
    void flush();

    void onUncaughtException(Thread thread, Throwable th);
}
