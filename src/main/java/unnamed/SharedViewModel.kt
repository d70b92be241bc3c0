package unnamed

import androidx.lifecycle.ViewModel

/**
 * The car pages' refresh state, shared through the home graph: whether a refresh can run and whether the last one
 * ended or was cancelled.
 */
class SharedViewModel : ViewModel() {
    var refreshableChanged = false
    var refreshEnded = false
    var refreshCancelled = false
}
