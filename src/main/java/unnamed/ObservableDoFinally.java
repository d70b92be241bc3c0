/*
 * Wraps a single-value source so that a cleanup action runs after the result has reached the
 * downstream observer. The inner observer forwards onSuccess or onError first and then runs the
 * action. The downstream has already terminated by then, so a failure in the action can't reach
 * it. Fatal errors are rethrown and all others go to the global RxJavaPlugins error handler.
 * Disposing only forwards to the upstream and does not run the action.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableDoFinally<T> extends SingleBase<T> {
    public final ThrowingRunnable finallyAction;
    public final ObservableSource2<T> source;

    public ObservableDoFinally(ObservableSource2<T> observableSource2, ThrowingRunnable throwingRunnable) {
        this.source = observableSource2;
        this.finallyAction = throwingRunnable;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> resultObserver2) {
        this.source.subscribe(new DoFinallyObserver<>(resultObserver2, this.finallyAction));
    }

    public static final class DoFinallyObserver<T> implements ResultObserver2<T>, SubscriptionHandle {
        public final ThrowingRunnable finallyAction;
        public final ResultObserver2<? super T> downstream;
        public SubscriptionHandle upstream;

        public DoFinallyObserver(ResultObserver2<? super T> resultObserver2, ThrowingRunnable throwingRunnable) {
            this.downstream = resultObserver2;
            this.finallyAction = throwingRunnable;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onSubscribe(SubscriptionHandle disposable) {
            // validate rejects a second subscription by disposing the new one and reporting it, so
            // upstream is set at most once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // The downstream receives this wrapper rather than the raw upstream, so its
                // dispose and isDisposed calls pass through here.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
            try {
                this.finallyAction.run();
            } catch (Throwable th) {
                StaticHelpers.rethrowFatal(th);
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
            try {
                this.finallyAction.run();
            } catch (Throwable th2) {
                StaticHelpers.rethrowFatal(th2);
                RxJavaPlugins.onError(th2);
            }
        }
    }
}
