/*
 * Observable picker entry for data binding: setting selected updates the backing flag and notifies
 * its binding field so bound views refresh.
 */
package unnamed

import androidx.databinding.BaseObservable

data class PickerItem(val id: String,
                      val labelText: String,
                      private var _isSelected: Boolean,
                      val isEnabled: Boolean) : BaseObservable() {
    var selected: Boolean
        get() = _isSelected
        set(value) {
            _isSelected = value
            // data binding field id
            notifyPropertyChanged(88)
        }
}
