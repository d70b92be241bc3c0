/*
 * Deprecated ViewModel base that reads an overridable tag, "Unknown" by default, at creation and
 * on clearing.
 */
package unnamed

import androidx.lifecycle.ViewModel

@Deprecated("Use directly ViewModel()")
abstract class TaggedViewModel : ViewModel() {

    /**
     * This runs before subclass fields are initialized, so a getTag override must not depend on
     * them.
     */
    init {
        getTag()
    }

    open fun getTag(): String {
        return "Unknown"
    }

    public override fun onCleared() {
        getTag()
        super.onCleared()
    }
}
