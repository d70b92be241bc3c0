/*
 * Observable base for data binding that creates its callback registry lazily on the first
 * registration and reports changes through it. Removal and notification return early while no
 * registry exists. The lock guards only the creation and reading of the registry field.
 */
package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ObservableModel implements Observable {
    /**
     * Transient, so serialization skips the registered callbacks; it stays null until the first
     * callback is added.
     */
    public transient PropertyChangeRegistry callbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized(this) {
            if (this.callbacks == null) {
                this.callbacks = new PropertyChangeRegistry();
            }
        }

        this.callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry;
        synchronized(this) {
            registry = this.callbacks;
            if (registry == null) {
                return;
            }
        }

        registry.remove(callback);
    }

    public void notifyChange() {
        PropertyChangeRegistry registry;
        synchronized(this) {
            registry = this.callbacks;
            if (registry == null) {
                return;
            }
        }

        // Field id 0 is the id data binding uses for all properties, so every callback hears a
        // whole-object change.
        registry.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry registry;
        synchronized(this) {
            registry = this.callbacks;
            if (registry == null) {
                return;
            }
        }

        // Passes the given id so that callbacks can react to that one property.
        registry.notifyCallbacks(this, fieldId, null);
    }
}
