package unnamed;

import androidx.lifecycle.Observer;

/**
 * Hands a SingleLiveEvent's value to the wrapped observer only while the event is pending, so a
 * value set once is delivered once.
 */
public final class PendingObserver<T> implements Observer<T> {
    private final SingleLiveEvent<T> event;
    private final Observer<? super T> observer;

    public PendingObserver(SingleLiveEvent<T> event, Observer<? super T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
