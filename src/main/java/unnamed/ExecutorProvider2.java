/*
 * Lazily creates one ContextExecutor shared by all callers and returns it as an ExecutorService.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ExecutorProvider2 {

    public static volatile ContextExecutor executor;

    public static ExecutorService getExecutor(Context context) {
        if (executor == null) {
            synchronized (ExecutorProvider2.class) {
                // Rechecked under the class lock so racing first calls build one executor;
                // contexts from later calls are ignored.
                if (executor == null) {
                    executor = new ContextExecutor(context, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new WorkerThreadFactory());
                }
            }
        }
        return executor;
    }
}
