/*
 * Callback that receives a string key and its new boolean value.
 */
package unnamed

internal interface ChangeListener2 {
    fun onChanged(key: String, value: Boolean)
}
