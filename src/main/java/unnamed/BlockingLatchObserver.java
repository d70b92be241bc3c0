/*
 * Lets a caller block on this CountDownLatch until an RxJava Observable first signals. onNext,
 * onError and onComplete each count the latch down. Only the first value is kept, and an error is
 * kept only if no value arrived before it. If dispose runs before onSubscribe, the volatile
 * disposed flag makes the later subscription get disposed at once.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

public final class BlockingLatchObserver<T> extends CountDownLatch implements Observer<T>, Disposable {

    public Object value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean disposed;

    public BlockingLatchObserver(int count) {
        super(count);
    }

    @Override
    public final void onNext(T value) {
        if (this.value == null) {
            this.value = value;
            // Stops further values immediately. This requires onSubscribe to have already set
            // upstream.
            this.upstream.dispose();
            countDown();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // An error that follows a value is dropped, but the latch still counts down.
        if (this.value == null) {
            this.error = error;
        }
        countDown();
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        this.upstream = upstream;
        if (disposed) {
            upstream.dispose();
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable upstream = this.upstream;
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
