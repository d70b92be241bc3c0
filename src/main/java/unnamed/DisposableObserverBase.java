/*
 * Base observer that keeps its one upstream handle in an atomic reference, accepts that handle
 * once through onSubscribe, and disposes it on demand; subclasses override onStart to begin work
 * after subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserverBase<T> implements ReactiveObserver<T>, DisposableHandle {
  public final AtomicReference<DisposableHandle> upstream = new AtomicReference<>();

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this.upstream);
  }

  @Override
  public final boolean isDisposed() {
    // dispose swaps in the DISPOSED marker, so this returns true after disposal even if no
    // upstream was ever set.
    return this.upstream.get() == DisposableHelper.DISPOSED;
  }

  @Override
  public final void onSubscribe(DisposableHandle disposable) {
    if (SubscriptionHelper2.setOnce(
        this.upstream, disposable, getClass())) {
      onStart();
    }
  }

  public void onStart() {}
}
