package unnamed;

import androidx.lifecycle.Observer;

/** Observer wrapper of {@link SingleLiveEvent}: hands a value on only once per setValue. */
public final class PendingObserver<T> implements Observer<T> {
    private final SingleLiveEvent<?> event;
    private final Observer<? super T> observer;

    public PendingObserver(SingleLiveEvent<?> event, Observer<? super T> observer) {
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
