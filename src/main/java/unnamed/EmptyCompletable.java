/*
 * A Completable that finishes at once: each subscriber receives an empty disposable through
 * onSubscribe and then onComplete, with no work in between.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Completable {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        completableObserver.onSubscribe(EmptyDisposable.INSTANCE);
        completableObserver.onComplete();
    }
}
