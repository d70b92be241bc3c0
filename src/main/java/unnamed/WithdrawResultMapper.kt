/*
 * Turns withdrawal wording and subscription data into UI models. One method picks an illustration
 * for each result type. The other builds the withdrawal screen from wording and the subscriber and
 * non-subscriber prices. The class holds no state.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.fragment.ResultUiModel
import com.pelderio.zepass.domain.usecase.withdraw.TypeLabel
import com.pelderio.zepass.domain.usecase.withdraw.WithdrawResultType

class WithdrawResultMapper {
    fun withdrawResultWordingToUiModel(
        model: WithdrawResultWording,
        type: WithdrawResultType
    ): ResultUiModel {
        // The when is used as a value with no else branch, so it covers every WithdrawResultType.
        // Success and failure share the title, info and cta fields and differ only in
        // illustration. A generic error carries just the error text.
        return when (type) {
            WithdrawResultType.SUCCESS -> ResultUiModel(
                imageResId = R.attr.icIllustration197,
                title = model.title,
                description = model.info,
                btnAction = model.cta
            )
            WithdrawResultType.FAILURE -> ResultUiModel(
                imageResId = R.attr.icIllustration201,
                title = model.title,
                description = model.info,
                btnAction = model.cta
            )
            WithdrawResultType.GENERIC_ERROR -> ResultUiModel(
                error = model.genericError
            )
        }
    }

    fun withdrawWordingToUiModel(
        model: WithdrawWording,
        subscription: SubscriptionResponse
    ): WithdrawUiModel {
        return WithdrawUiModel(
            title = model.title,
            areYouSureTitle = model.areYouSureTitle,
            withdrawIntro = model.withdrawIntro,
            currentOfferImage = if (TypeLabel.INTENSE.type.equals(
                    subscription.typeLabel,
                    true
                )
            ) R.drawable.ic_illus_sub else R.drawable.ic_illus_sub_vibe,
            currentOfferLabel = model.currentLabel,
            currentOfferPrice = safe(subscription.pricePerkWh),
            basicLabel = model.basicLabel,
            basicPrice = safe(subscription.pricePerkWhForNonSubscriber),
            subNote = model.subNote,
            withdrawCta = model.withdrawCta
        )
    }
}
