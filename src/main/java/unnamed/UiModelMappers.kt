/*
 * Maps payment-card wording objects to UI models, nesting a dialog model for the add-card screen.
 */
package unnamed

import com.pelderio.myrui.dialogs.CustomDialogUiModel

/**
 * Copies nine same-named fields without changing any value.
 */
internal fun RenamePaymentCardWording.mapToCardRenameUiModel() = CardRenameUiModel(
    title = title,
    cardExpirePrefix = cardExpirePrefix,
    textInputField = textInputField,
    textInputHint = textInputHint,
    mandatoryTitle = mandatoryTitle,
    okButton = okButton,
    networkErrorMsg = networkErrorMsg,
    genericErrorMsg = genericErrorMsg,
    errorAddCreditCard = errorAddCreditCard,
)

/**
 * The caller supplies the dialog icon; the popin title, body and button texts become the dialog's
 * title, subtitle, confirm and cancel actions.
 */
internal fun AddPaymentCardScreenWording.mapToPaymentCardScreenUiModel(iconCardRes: Int) = PaymentCardScreenUiModel(
    pncAddCardTitle = pncAddCardTitle,
    pncAddCardIntro = pncAddCardIntro,
    pncAddCardBtn = pncAddCardBtn,
    pncAddCardNote = pncAddCardNote,
    pncAddCardDataInfo = pncAddCardDataInfo,
    dialogUiModel = CustomDialogUiModel(
        iconRes = iconCardRes,
        title = pncPopinTitle,
        subtitle = pncPopinBody,
        actionConfirm = pncPopinOkButton,
        actionCancel = pncPopinCancelButton
    )
)
