/*
 * Wraps a MaybeSource so that callbacks given by the caller run at each lifecycle event before the
 * event reaches the downstream observer. Each subscription creates one DoOnLifecycleSingleObserver
 * that sits between the source and the downstream. It runs the subscribe, success, error or
 * complete callback first and forwards the event only if that callback did not throw. Once an
 * event ends the stream, the observer sets its upstream field to DISPOSED. Later signals check
 * that marker, so late or duplicate events are dropped or sent to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnLifecycleSingle<T> extends SourceTransform<T, T> {
    public final Consumer2<? super Disposable> onSubscribeConsumer;
    public final Consumer2<? super T> onSuccessConsumer;
    public final Consumer2<? super Throwable> onErrorConsumer;
    public final ThrowingRunnable onCompleteAction;
    public final ThrowingRunnable onAfterTerminate;
    public final ThrowingRunnable onDisposeAction;

    public DoOnLifecycleSingle(
            MaybeSource maybeSource,
            Consumer2<? super Disposable> consumer1,
            Consumer2<? super T> consumer2,
            Consumer2<? super Throwable> consumer3,
            ThrowingRunnable run1) {
        super(maybeSource);
        // Only the subscribe, success, error and complete callbacks can be configured. The
        // after-terminate and dispose hooks both get this empty action.
        RxFunctions.EmptyAction run2 = RxFunctions.EMPTY_ACTION;
        onSubscribeConsumer = consumer1;
        onSuccessConsumer = consumer2;
        onErrorConsumer = consumer3;
        onCompleteAction = run1;
        onAfterTerminate = run2;
        onDisposeAction = run2;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> delegate) {
        // A fresh observer per subscription keeps the upstream state separate for each downstream.
        DoOnLifecycleSingleObserver<T> doOnLifecycleObserver
        = new DoOnLifecycleSingleObserver<T>(delegate, this);
        source.subscribe(doOnLifecycleObserver);
    }

    public static final class DoOnLifecycleSingleObserver<T>
    implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final DoOnLifecycleSingle<T> parent;
        public Disposable upstream;

        public DoOnLifecycleSingleObserver(MaybeObserver<? super T> maybeObserver,
                                    DoOnLifecycleSingle<T> parent) {
            downstream = maybeObserver;
            this.parent = parent;
        }

        /**
         * The downstream has already received its terminal event, so a failure here goes to
         * RxJavaPlugins.onError instead.
         */
        public final void runAfterTerminate() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable throwable) {
                StaticHelpers.rethrowFatal(throwable);
                RxJavaPlugins.onError(throwable);
            }
        }

        /**
         * Used by onError and by callback failures in onComplete and onSuccess. If the error
         * callback itself throws, both throwables are wrapped in one CompositeException so neither
         * is lost. upstream is marked DISPOSED before forwarding, so later signals are ignored.
         */
        public final void handleError(Throwable throwable) {
            try {
                parent.onErrorConsumer.accept(throwable);
            } catch (Throwable throwable1) {
                StaticHelpers.rethrowFatal(throwable1);
                throwable = new CompositeException(throwable, throwable1);
            }
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(throwable);
            runAfterTerminate();
        }

        @Override
        public final void dispose() {
            try {
                parent.onDisposeAction.run();
            } catch (Throwable throwable) {
                StaticHelpers.rethrowFatal(throwable);
                RxJavaPlugins.onError(throwable);
            }

            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            // After termination or dispose, a late completion is dropped without a report.
            if (upstream != DisposableHelper.DISPOSED) {
                try {
                    parent.onCompleteAction.run();
                } catch (Throwable throwable) {
                    StaticHelpers.rethrowFatal(throwable);
                    // A throwing complete callback turns the completion into an error, so the
                    // downstream gets onError instead of onComplete.
                    handleError(throwable);
                    return;
                }

                upstream = DisposableHelper.DISPOSED;
                downstream.onComplete();
                runAfterTerminate();
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // A late success or completion is dropped, but a late error goes to the global handler
            // so it is not lost.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(throwable);
                return;
            }

            handleError(throwable);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            MaybeObserver<? super T> observer = downstream;
            // validate fails when upstream is already set. The callback therefore runs only for
            // the first onSubscribe.
            if (DisposableHelper.validate(upstream, disposable)) {
                try {
                    parent.onSubscribeConsumer.accept(disposable);
                } catch (Throwable throwable) {
                    StaticHelpers.rethrowFatal(throwable);
                    disposable.dispose();
                    upstream = DisposableHelper.DISPOSED;
                    // The downstream must still receive onSubscribe before onError, so it gets an
                    // empty disposable instead of this observer.
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(throwable);
                    return;
                }

                upstream = disposable;
                // The downstream receives this wrapper, not the raw disposable, so its dispose
                // calls pass through the dispose hook.
                observer.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onSuccessConsumer.accept(t);
            } catch (Throwable throwable) {
                StaticHelpers.rethrowFatal(throwable);
                handleError(throwable);
                return;
            }

            // The observer is marked terminal before the value is forwarded, and the
            // after-terminate hook runs only after the downstream has handled it.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(t);
            runAfterTerminate();
        }
    }
}
