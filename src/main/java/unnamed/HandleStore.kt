/*
 * Keeps handles by string key in a ViewModel, so they outlive configuration changes.
 */
package unnamed

class HandleStore : ViewModel() {


    val handles = mutableMapOf<String, androidx.lifecycle.s>()
}
