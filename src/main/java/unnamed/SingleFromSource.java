/*
 * Turns an ObservableSource into a result for a MaybeObserver: SingleElementObserver keeps at most
 * one element, then on completion reports it with onSuccess, or calls onComplete when none
 * arrived. A second element disposes upstream and ends with an IllegalArgumentException. The done
 * flag makes the first terminal signal final, so later events are dropped or sent to the global
 * error handler.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;

public final class SingleFromSource<T> extends Single<T> {
  public final ObservableSource2<T> source;

  public static final class SingleElementObserver<T> implements Observer2<T>, Disposable {
    public boolean done;
    public Disposable upstream;
    public T value;
    public final MaybeObserver<? super T> downstream;

    public SingleElementObserver(MaybeObserver<? super T> maybeObserver) {
      this.downstream = maybeObserver;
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
    public final void onComplete() {
      // done is already set after a too-many-elements error, so a late onComplete from upstream is
      // ignored.
      if (this.done) {
        return;
      }
      this.done = true;
      T obj;
      obj = this.value;
      MaybeObserver<? super T> maybeObserver;
      // Cleared before delivery so this observer no longer holds the element.
      this.value = null;
      maybeObserver = this.downstream;
      // A null value means no element arrived, since RxJava sources may not emit null items.
      if (obj == null) {
        maybeObserver.onComplete();
      } else {
        maybeObserver.onSuccess(obj);
      }
    }

    @Override
    public final void onError(Throwable throwable) {
      if (this.done) {
        // An error after termination cannot go downstream again, so it goes to the global
        // RxJavaPlugins handler.
        RxJavaPlugins.onError(throwable);
      } else {
        this.done = true;
        this.downstream.onError(throwable);
      }
    }

    @Override
    public final void onNext(T object) {
      IllegalArgumentException illegalArgumentException;
      if (this.done) {
        return;
      }
      // For items A then B: A is stored, B disposes upstream and sends the error, and any later
      // item or onComplete is dropped by the done check.
      if (this.value != null) {
        this.done = true;
        this.upstream.dispose();
        illegalArgumentException = new IllegalArgumentException("Sequence contains more than one element!");
        this.downstream.onError(illegalArgumentException);
      } else {
        this.value = object;
      }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      if (DisposableHelper.validate(this.upstream, disposable)) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
      }
    }
  }

  public SingleFromSource(ObservableSource2<T> observableSource2) {
    this.source = observableSource2;
  }

  @Override
  public final void subscribeActual(MaybeObserver<? super T> maybeObserver) {
    SingleFromSource.SingleElementObserver<T> singleElementObserver;
    singleElementObserver = new SingleFromSource.SingleElementObserver<>(maybeObserver);
    this.source.subscribe(singleElementObserver);
  }
}
