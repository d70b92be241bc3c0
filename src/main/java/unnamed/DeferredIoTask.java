/*
 * Runnable that runs the owner's c_3 hook on the current thread and then moves preparation and
 * dispatch onto the IO pool. With the flag set, onForeground runs before the IO task is posted.
 */
package unnamed;

import com.instabug.library.util.threading.PoolProvider;

public final class DeferredIoTask implements Runnable {
    public final com.instabug.library.d owner;
    public final boolean appWentForeground;

    public DeferredIoTask(com.instabug.library.d owner, boolean wentForeground) {
        this.owner = owner;
        this.appWentForeground = wentForeground;
    }

    @Override
    public final void run() {
        if (this.appWentForeground) {
            this.owner.c_3.onForeground();
        }
        // c_3 is read when the IO task runs, not when it is posted. prepare always runs before
        // dispatch on that IO thread.
        PoolProvider.postIOTask(new Runnable() {
            @Override
            public final void run() {
                StatusTask statusTask = DeferredIoTask.this.owner.c_3;
                statusTask.prepare();
                statusTask.dispatch();
            }
        });
    }
}
