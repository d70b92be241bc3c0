/*
 * Runs an action when a completion observer subscribes. It reports completion, or the thrown
 * error, unless the observer has already disposed the handle. Errors raised after disposal go to
 * the global RxJava error handler instead.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromAction extends AbstractCompletable {
    public final ThrowingRunnable action;

    public CompletableFromAction(ThrowingRunnable throwingRunnable) {
        this.action = throwingRunnable;
    }

    @Override // unnamed.AbstractCompletable
    public final void subscribeObserver(CompletableReceiver observer) {
        DefaultDisposable disposable = io.reactivex.disposables.Disposables.b(FunctionUtils.EMPTY_ACTION);
        // The handle is given to the observer before the action runs, so the observer can dispose
        // it before or during the run and suppress the outcome.
        observer.onSubscribe(disposable);
        try {
            this.action.run();
        } catch (Throwable error) {
            StaticHelpers.rethrowFatal(error);
            if (!disposable.isDisposed()) {
                observer.onError(error);
            } else {
                RxJavaPlugins.onError(error);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
