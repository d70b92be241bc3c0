/*
 * Carries the add-payment-card screen's texts together with the dialog model the screen uses.
 */
package unnamed

import com.pelderio.myrui.dialogs.CustomDialogUiModel

data class PaymentCardScreenUiModel(
    val pncAddCardTitle: String,
    val pncAddCardIntro: String,
    val pncAddCardBtn: String,
    val pncAddCardNote: String,
    val pncAddCardDataInfo: String,
    val dialogUiModel: CustomDialogUiModel
)
