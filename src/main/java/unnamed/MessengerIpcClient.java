/*
 * Process-wide client that puts IPC requests on a swappable queue object and hands back each
 * request's task. One instance is created lazily with a single-thread scheduled executor, and
 * enqueue adds requests to the current queue.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public final Context context;
    public final ScheduledExecutorService executor;
    public int nextMessageId = 1;
    public ugf requestQueue = new ugf(this);

    /**
     * Only the application context is kept, so the long-lived singleton does not hold a
     * shorter-lived context.
     */
    public MessengerIpcClient(Context context2, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.context = context2.getApplicationContext();
    }

    /**
     * The method is synchronized, so at most one instance is built; after the first call the
     * context argument is ignored.
     */
    public static synchronized MessengerIpcClient getInstance(Context context2) {
        if (instance == null) {
            instance = new MessengerIpcClient(context2, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * Because the method is synchronized, swapping the queue and adding to it cannot interleave
     * with another enqueue call.
     */
    public final synchronized ImageLoadTask enqueue(IpcRequest ipcRequest) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(ipcRequest.toString());
        }
        // If d returns false, a fresh queue replaces the current one and takes the request; the
        // second result is not checked.
        if (!this.requestQueue.d(ipcRequest)) {
            this.requestQueue = new ugf(this);
            this.requestQueue.d(ipcRequest);
        }
        // The caller gets the task held by the request's b field.
        return ipcRequest.b.a;
    }
}
