/*
 * Supplies a serial executor and derives from it both a coroutine dispatcher and a shortcut that
 * runs a Runnable on it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CoroutineDispatcherProvider {
    TaskScheduler.Builder getBuilder();

    default CoroutineDispatcher getCoroutineDispatcher() {
        return CoroutineExecutorsKt.from(getExecutor());
    }

    SerialExecutor2 getExecutor();

    default void execute2(Runnable runnable) {
        getExecutor().execute(runnable);
    }
}
