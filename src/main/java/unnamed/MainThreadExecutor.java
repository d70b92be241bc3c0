/*
 * Executor that runs each task by posting it to a handler bound to the looper given at
 * construction.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor
    implements Executor
{

    public final LooperHandler handler;

    @Override
    public final void execute(Runnable runnable)
    {
        handler.post(runnable);
    }

    public MainThreadExecutor(Looper looper)
    {
        handler = new LooperHandler(looper);
    }
}
