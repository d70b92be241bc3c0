/*
 * Shared singleton Maybe that completes at once without a value, and as a callable it returns
 * null.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class EmptyMaybeCallable extends Maybe<Object> implements Callable2<Object> {
	public static final EmptyMaybeCallable INSTANCE = new EmptyMaybeCallable();

	@Override
	public Object call() {
		return null;
	}

	@Override
	public void subscribeActual(MaybeObserver<? super Object> observer) {
		// The observer gets a disposable before the completion signal, because the Maybe protocol
		// requires onSubscribe first.
		observer.onSubscribe(EmptyDisposable.INSTANCE);
		observer.onComplete();
	}
}
