/*
 * RxJava observer that wraps a downstream observer to run a callback on subscription and an action
 * on disposal. Terminal events and dispose() swap upstream to DISPOSED, which makes each of them
 * take effect only once.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class OnLifecycleObserver<T> implements Observer2<T>, Disposable {
    public final Observer2<? super T> downstream;
    public final Consumer2<? super Disposable> onSubscribeConsumer;
    public final ThrowingRunnable onDisposeAction;
    public Disposable upstream;

    public OnLifecycleObserver(Observer2<? super T> downstream, Consumer2<? super Disposable> onSubscribeConsumer, ThrowingRunnable onDisposeAction) {
        this.downstream = downstream;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public final void dispose() {
        // Marking upstream DISPOSED before running the action makes a second dispose() a no-op. An
        // error thrown by the action is passed to StaticHelpers.rethrowFatal and then to
        // RxJavaPlugins.onError, and upstream is still disposed afterwards.
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            try {
                this.onDisposeAction.run();
            } catch (Throwable th) {
                StaticHelpers.rethrowFatal(th);
                RxJavaPlugins.onError(th);
            }
            disposable.dispose();
        }
    }

    @Override 
    public final boolean isDisposed() {
        // Valid only after onSubscribe has set upstream; before that, upstream is null.
        return this.upstream.isDisposed();
    }

    @Override 
    public final void onComplete() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override 
    public final void onError(Throwable th) {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(th);
            return;
        }
        // An error after termination or disposal has no downstream to receive it, so it goes to
        // the global handler.
        RxJavaPlugins.onError(th);
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Observer2<? super T> observer2 = this.downstream;
        try {
            // If the consumer throws, the incoming disposable is disposed and upstream is marked
            // DISPOSED. The downstream still gets an EmptyDisposable through onSubscribe before
            // onError, as the Observer protocol requires.
            this.onSubscribeConsumer.accept(disposable);
        } catch (Throwable th) {
            StaticHelpers.rethrowFatal(th);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onError(th);
            return;
        }
        // validate accepts only the first upstream. The downstream receives this wrapper, so its
        // dispose() also runs onDisposeAction.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            observer2.onSubscribe(this);
        }
    }
}
