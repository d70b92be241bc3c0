package unnamed;

/**
 * Creates its callback registry lazily on the first add, so removing or notifying before any add
 * simply returns.
 */
public class ObservableModel implements PropertyObservable {
    public transient PropertyCallbackRegistry callbacks;

    @Override
    public void addOnPropertyChangedCallback(PropertyObservable.OnPropertyChangedCallback callback) {
        // Creation is locked so two racing first adds share one registry; the add itself runs
        // outside the lock.
        synchronized(this) {
            if (this.callbacks == null) {
                this.callbacks = new PropertyCallbackRegistry();
            }
        }

        this.callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(PropertyObservable.OnPropertyChangedCallback callback) {
        ListenerRegistry registry;
        synchronized(this) {
            // The registry is read under the lock but used after it, so callbacks never run while
            // this object's monitor is held.
            registry = this.callbacks;
            if (registry == null) {
                return;
            }
        }

        registry.remove(callback);
    }

    public void notifyChange() {
        ListenerRegistry registry;
        synchronized(this) {
            registry = this.callbacks;
            if (registry == null) {
                return;
            }
        }

        registry.notifyCallbacks(0, this);
    }

    public void notifyPropertyChanged(int fieldId) {
        ListenerRegistry registry;
        synchronized(this) {
            registry = this.callbacks;
            if (registry == null) {
                return;
            }
        }

        registry.notifyCallbacks(fieldId, this);
    }
}
