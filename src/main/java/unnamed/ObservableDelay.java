/*
 * RxJava operator that re-emits each upstream event later on a worker from the given Scheduler.
 * Each subscriber gets its own worker and DelayObserver; onNext and onComplete are scheduled after
 * delay in unit, while onError goes out at once unless delayError is set. The only constructor
 * sets delayError to false, so errors skip the delay and the downstream observer is always wrapped
 * in a SerializedObserver.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay<T> extends SourceBackedPublisher<T, T> {
  public final long delay;
  public final boolean delayError;
  public final Scheduler scheduler;
  public final TimeUnit unit;

  public static final class DelayObserver<T> implements Observer2<T>, Disposable {
    public Disposable upstream;
    public final Observer2<? super T> downstream;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler.Worker worker;
    public final boolean delayError;

    /**
     * Runs for a completed source; disposing the worker afterward stops it and drops any task
     * still queued on it.
     */
    public final class OnCompleteTask implements Runnable {
      public OnCompleteTask() {
      }

      @Override
      public final void run() {
        ObservableDelay.DelayObserver<T> delayObserver = ObservableDelay.DelayObserver.this;
        try {
          Observer2<? super T> observer2 = delayObserver.downstream;
          observer2.onComplete();
          return;
        } finally {
          delayObserver.worker.dispose();
        }
      }
    }

    public final class OnErrorTask implements Runnable {
      public final Throwable error;

      public OnErrorTask(Throwable throwable) {
        this.error = throwable;
      }

      @Override
      public final void run() {
        ObservableDelay.DelayObserver<T> delayObserver = ObservableDelay.DelayObserver.this;
        try {
          Observer2<? super T> observer2 = delayObserver.downstream;
          observer2.onError(this.error);
          return;
        } finally {
          delayObserver.worker.dispose();
        }
      }
    }

    /**
     * Delivers one item and leaves the worker running, since more items or a terminal event may
     * follow.
     */
    public final class OnNextTask implements Runnable {
      public final T value;

      public OnNextTask(T object) {
        this.value = object;
      }

      @Override
      public final void run() {
        ObservableDelay.DelayObserver.this.downstream.onNext(this.value);
      }
    }

    public DelayObserver(Observer2<? super T> observer2, long l, TimeUnit timeUnit, Scheduler.Worker worker, boolean z) {
      this.downstream = observer2;
      this.delay = l;
      this.unit = timeUnit;
      this.worker = worker;
      this.delayError = z;
    }

    @Override
    public final void dispose() {
      // Disposes both upstream and worker, so no new events arrive and deliveries already
      // scheduled are cancelled.
      this.upstream.dispose();
      this.worker.dispose();
    }

    @Override
    public final boolean isDisposed() {
      // Disposal is judged by the worker alone, which is also disposed once a terminal task has
      // run.
      return this.worker.isDisposed();
    }

    @Override
    public final void onComplete() {
      ObservableDelay.DelayObserver<T>.OnCompleteTask onCompleteTask;
      onCompleteTask = new OnCompleteTask();
      // Uses the same delay as items, so completion follows the last item; e.g. with a 1 s delay,
      // items at 0 ms and 200 ms and completion at 300 ms reach downstream at about 1000, 1200 and
      // 1300 ms.
      this.worker.schedule(onCompleteTask, this.delay, this.unit);
    }

    @Override
    public final void onError(Throwable throwable) {
      long delay;
      ObservableDelay.DelayObserver<T>.OnErrorTask onErrorTask;
      delay = 0;
      onErrorTask = new OnErrorTask(throwable);
      // Errors are delayed only when delayError is set
      if (this.delayError) {
        // Without delayError the error is scheduled with zero delay and can overtake waiting
        // items; e.g. delay 1 s, item at 0 ms, error at 500 ms: the error arrives at about 500 ms,
        // the worker is then disposed and the item is never delivered.
        delay = this.delay;
      }
      this.worker.schedule(onErrorTask, delay, this.unit);
    }

    @Override
    public final void onNext(T object) {
      ObservableDelay.DelayObserver<T>.OnNextTask onNextTask;
      onNextTask = new OnNextTask(object);
      this.worker.schedule(onNextTask, this.delay, this.unit);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      // validate rejects a second onSubscribe, so the first upstream is kept.
      if (DisposableHelper.validate(this.upstream, disposable)) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
      }
    }
  }

  public ObservableDelay(ObservableSource2 observableSource2, long l, TimeUnit timeUnit, Scheduler scheduler) {
    super(observableSource2);
    this.delay = l;
    this.unit = timeUnit;
    this.scheduler = scheduler;
    this.delayError = false;
  }

  @Override
  public final void subscribeActual(Observer2<? super T> observer2) {
    Observer2 observer2SerializedObserver;
    // The wrapper serializes calls into the downstream observer, whichever worker thread runs the
    // scheduled tasks.
    observer2SerializedObserver = this.delayError ? observer2 : new SerializedObserver<>(observer2);
    Scheduler.Worker worker;
    worker = this.scheduler.createWorker();
    ObservableDelay.DelayObserver delayObserver;
    delayObserver = new ObservableDelay.DelayObserver<>(observer2SerializedObserver, this.delay, this.unit, worker, this.delayError);
    this.source.subscribe(delayObserver);
  }
}
