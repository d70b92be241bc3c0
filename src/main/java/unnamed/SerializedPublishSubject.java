/*
 * Serializes calls into a downstream subject so it only ever receives one signal at a time, even
 * when callers race. A caller that finds no emission in progress takes the emitter role, signals
 * downstream directly, and then drains whatever other callers queued in the meantime. Callers that
 * find an emitter already active just append to a ChunkedList under the lock. done makes terminal
 * signals one-shot: later onNext calls are dropped, and later errors go to the global RxJava error
 * handler.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

public final class SerializedPublishSubject<T> extends SubjectBase<T> implements ChunkedList.Matcher2<Object> {
    /**
     * Guarded by this; true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Guarded by this; null means nothing is queued. Entries are raw values or NotificationLite
     * wrappers.
     */
    public ChunkedList<Object> queue;
    /**
     * Volatile so the unlocked fast-path checks see a terminal event before taking the lock; each
     * check is repeated inside the lock.
     */
    public volatile boolean done;
    public final SubjectBase<T> downstream;

    public SerializedPublishSubject(PublishSubject downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (!this.done) {
            boolean cancel;
            synchronized (this) {
                cancel = true;
                if (!this.done) {
                    if (this.emitting) {
                        ChunkedList<Object> list = this.queue;
                        if (list == null) {
                            list = new ChunkedList<>();
                            this.queue = list;
                        }
                        list.add(NotificationLite.disposable(disposable));
                        return;
                    }
                    this.emitting = true;
                    cancel = false;
                }
            }
            if (!cancel) {
                this.downstream.onSubscribe(disposable);
                drainQueue();
                return;
            }
        }
        // Reached once the subject has terminated: the incoming disposable is disposed instead of
        // being forwarded.
        disposable.dispose();
    }

    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                ChunkedList<Object> list = this.queue;
                if (list == null) {
                    list = new ChunkedList<>();
                    this.queue = list;
                }
                list.add(t);
                return;
            }
            this.emitting = true;
        }
        // Called outside the lock, so downstream may call back in; such reentrant calls are queued
        // because emitting is still true.
        this.downstream.onNext(t);
        drainQueue();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                ChunkedList<Object> list = this.queue;
                if (list == null) {
                    list = new ChunkedList<>();
                    this.queue = list;
                }
                list.add(NotificationLite.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        // The queue is always empty while emitting is false, so there is nothing to drain after
        // completing.
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        boolean z = false;
        if (this.done) {
            // A second terminal signal cannot reach downstream, so the error goes to the global
            // handler instead of being silently lost.
            RxJavaPlugins.onError(th);
            return;
        }
        synchronized (this) {
            if (this.done) {
                z = true;
            } else {
                this.done = true;
                if (this.emitting) {
                    ChunkedList<Object> list = this.queue;
                    if (list == null) {
                        list = new ChunkedList<>();
                        this.queue = list;
                    }
                    list.head[0] = NotificationLite.error(th);
                    return;
                }
                this.emitting = true;
            }
        }
        if (z) {
            RxJavaPlugins.onError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        // Subscriptions skip serialization and go straight to the downstream subject.
        this.downstream.subscribe(observer);
    }

    // Emits queued notifications until the queue is empty, then releases the emitter role.
    public final void drainQueue() {
        // Example: thread A delivers 1 while thread B calls onNext(2). B queues 2 and returns; A's
        // drain then delivers 2, finds the queue null and clears emitting.
        while (true) {
            ChunkedList<Object> list;
            synchronized (this) {
                list = this.queue;
                if (list == null) {
                    this.emitting = false;
                    return;
                }
                // The whole batch is taken and the field cleared under the lock, so new arrivals
                // start a fresh list while this batch is delivered outside the lock.
                this.queue = null;
            }
            list.forEachUntil(this);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Called for each queued entry during a drain; NotificationLite.d turns the entry into the
        // matching downstream call, and its boolean result is handed back to forEachUntil.
        return NotificationLite.d(this.downstream, obj);
    }
}
