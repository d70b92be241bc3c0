package unnamed

import android.text.Spanned

/**
 * What the customer service screen's phone block shows; the block is hidden without a number.
 */
data class PhoneUiState(
    val title: String,
    val description: Spanned,
    val cta: String,
    val phoneNumber: String?,
)

/** Copies each wording field into the block's model one to one. */
fun PhoneWording.toUiModel(): PhoneUiState = PhoneUiState(
    title = title,
    description = description,
    cta = cta,
    phoneNumber = phoneNumber,
)
