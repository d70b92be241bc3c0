/*
 * Holds a context, a Handler bound to that context's main looper, and a helper linked back to this
 * dispatcher. Work posted to the handler runs on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class MainThreadDispatcher {
    /**
     * Not set in this class; assigning it is left to callers.
     */
    public static MainThreadDispatcher instance;
    public final Context context;
    public final Handler handler;
    public final DispatcherHelper helper;

    public MainThreadDispatcher(Context context) {
        this.context = context;
        this.handler = new Handler(this.context.getMainLooper());
        // The helper is created last, after context and handler are set, so it sees a dispatcher
        // whose fields are already assigned.
        this.helper = new DispatcherHelper(this);
    }
}
