/*
 * Turns a single, maybe or completable result into a blocking call. Whichever terminal callback
 * arrives stores its value or error and counts the latch down, and blockingGet waits on that latch
 * and then returns the value or throws the error. An interrupt during the wait sets the cancelled
 * flag and disposes the upstream. onSubscribe checks that flag, so a subscription that arrives
 * after cancellation is disposed at once.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver<T> extends CountDownLatch implements ResultObserver2<T>, CompletionObserver, MaybeResultObserver<T> {
    public volatile boolean cancelled;
    public Throwable error;
    public T value;
    public SubscriptionHandle upstream;

    /**
     * The count is the number of terminal signals blockingGet waits for, and each callback counts
     * down once.
     */
    public BlockingSingleObserver(int i) {
        super(i);
    }

    @Override
    public final void onComplete() {
        // Completion without a value leaves value unset, so blockingGet returns null in that case.
        countDown();
    }

    @Override
    public final void onSubscribe(SubscriptionHandle disposable) {
        this.upstream = disposable;
        if (this.cancelled) {
            disposable.dispose();
        }
    }

    @Override
    public final void onSuccess(T t) {
        this.value = t;
        countDown();
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        countDown();
    }

    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingGuard.checkNotMainThread();
                await();
            } catch (InterruptedException e) {
                this.cancelled = true;
                SubscriptionHandle disposable = this.upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        // The latch makes the writes done before countDown visible here, and a stored error wins
        // over any value.
        Throwable th = this.error;
        if (th == null) {
            return this.value;
        }
        throw ExceptionHelper.wrapOrThrow(th);
    }
}
