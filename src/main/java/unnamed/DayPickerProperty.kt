/*
 * Keeps an observable enabled flag, and every set notifies data-binding listeners with property id
 * 30.
 */
package unnamed

import androidx.databinding.BaseObservable as ObservableModel

data class DayPickerProperty(
    private var _isEnabled: Boolean = true
) : ObservableModel() {

    var enabled: Boolean
        get() = _isEnabled
        set(value) {
            _isEnabled = value
            notifyPropertyChanged(30)
        }
}
