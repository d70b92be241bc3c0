/*
 * Disposable for a text change watcher: dispose removes the watcher from its TextView once, on the
 * main thread. The atomic flag gives at most one removal, and off the main thread the removal is
 * posted to it.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TextWatcherDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first of several concurrent dispose calls do the removal.
        if (this.disposed.compareAndSet(false, true)) {
            // TextView listeners are touched only on the main thread; from any other thread the
            // removal is posted there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TextChangeObservable.Watcher watcher = (TextChangeObservable.Watcher) this;
                watcher.textView.removeTextChangedListener(watcher);
            } else {
                MainThreadPoster.getInstance().post(new Runnable() {
                    @Override
                    public final void run() {
                        TextChangeObservable.Watcher watcher = (TextChangeObservable.Watcher) TextWatcherDisposable.this;
                        watcher.textView.removeTextChangedListener(watcher);
                    }
                });
            }
        }
    }

    /**
     * True as soon as dispose starts, even while a posted removal has not run yet.
     */
    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
