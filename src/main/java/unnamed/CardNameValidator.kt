package unnamed

/**
 * The rule of a card (or pass) name that CardNameTextWatcher applies on every edit: a name is
 * valid once it holds at least minLength characters.
 */
internal class CardNameValidator {
    fun isCardNameValidate(name: CharSequence?, minLength: Int): Boolean =
        name != null && name.length >= minLength
}
