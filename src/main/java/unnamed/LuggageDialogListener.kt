/*
 * Single-method callback that receives a dialog result as an Int, so a lambda can implement it.
 */
package unnamed

internal fun interface LuggageDialogListener {
    fun onLuggageDialogResult(result: Int)
}
