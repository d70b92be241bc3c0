/*
 * Contract for an input with placeholder, current text and a custom validity check.
 */
package unnamed

interface TextInput {

    val placeholder: String
    val inputText: String
    fun customValidation(): Boolean
}
