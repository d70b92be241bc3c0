/*
 * Future wrapper that forwards every Future and listener call to a delegate CacheSource. of()
 * returns an existing chain unchanged instead of wrapping it again, and the one-argument
 * constructor wraps any other source. The no-argument constructor builds its delegate with
 * CallbackToFutureAdapter.a instead. It passes a callback that stores the completer it receives in
 * the completer field.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureChain<V> implements CacheSource<V> {
    /**
     * Set only by the no-argument constructor's callback; it stays null for chains that wrap an
     * existing source.
     */
    public CallbackToFutureAdapter.a_2<V> completer;
    public final CacheSource<V> delegate;

    public static <V> ListenableFutureChain<V> of(CacheSource<V> listenableFuture) {
        if (listenableFuture instanceof ListenableFutureChain) {
            return (ListenableFutureChain) listenableFuture;
        }
        return new ListenableFutureChain<>(listenableFuture);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public ListenableFutureChain(CacheSource<V> listenableFuture) {
        // getClass() throws NullPointerException on a null source, so no chain is ever built
        // around null.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    @Override
    public V get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    public ListenableFutureChain() {
        this.delegate = CallbackToFutureAdapter.a(new CallbackToFutureAdapter.b<V>() {
            @Override
            public final Object c(CallbackToFutureAdapter.a_2<V> completer) {
                ListenableFutureChain<V> chain = ListenableFutureChain.this;
                // A second run of the callback fails this state check, since completer is already
                // set. The returned label uses this chain's default toString().
                Checks.checkState("The result can only set once!", chain.completer == null);
                chain.completer = completer;
                return "FutureChain[" + chain + "]";
            }
        });
    }
}
