package unnamed

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: an androidx ViewModel, so subclasses get viewModelScope and
 * onCleared. Each subclass keeps its own disposables and live data.
 */
abstract class BaseViewModel : ViewModel()
