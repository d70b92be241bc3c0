/*
 * A MutableLiveData that raises a pending flag on each setValue before delivery, and wraps every
 * observer in a PendingObserver that is given this event.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // This only logs: the extra observer is still registered. Observers that are not active do
        // not count towards hasActiveObservers.
        if (hasActiveObservers()) {
            Timber.tag("SingleLiveEvent").e("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new PendingObserver(this, observer));
    }

    @Override
    public final void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
