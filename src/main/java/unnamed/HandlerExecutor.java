/*
 * Executor that routes each runnable by kind: 0 posts it to an Android Handler, so it runs on that
 * handler's thread, and any other value passes it to target.e().u.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Handler) target).post(runnable);
                return;
            default:
                ((com.google.android.gms.measurement.internal.e) target).e().u(runnable);
                return;
        }
    }
}
