/*
 * Enables the button only while the trimmed text passes the card name check for a minimum length,
 * two by default.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

internal class CardNameTextWatcher(
    private val button: Button,
    val minLengthToEnableButton: Int = 2
) : TextWatcher {

    private val validator: CardNameValidator = CardNameValidator()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        /**
         * nothing to do
         */
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Rechecked on every edit; a null text is passed to the validator as null.
        button.isEnabled =
            validator.isCardNameValidate(s?.trim(), minLengthToEnableButton)
    }

    override fun afterTextChanged(s: Editable?) {
        /**
         * nothing to do
         */
    }
}
