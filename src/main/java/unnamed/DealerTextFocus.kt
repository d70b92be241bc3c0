/*
 * Declares one callback that asks an implementer to focus its text field.
 */
package unnamed

interface DealerTextFocus {
    fun focusTextField()
}
