/*
 * UI state that groups a currency with terms, gift cards, active passes and associated services.
 */
package unnamed

import com.pelderio.zepass.ui.models.GiftCardUiModel
import com.pelderio.zepass.ui.models.TermsAndConditionsUiModel
import com.pelderio.zepass.ui.models.ZePassUIModel

/**
 * Every property defaults to null, so GiftCardInfoUIModel() builds an empty model, and readers
 * must treat each list as possibly absent.
 */
data class GiftCardInfoUIModel(
    val currency: String? = null,
    val termsAndConditionsDetails: List<TermsAndConditionsUiModel>? = null,
    val giftCards: List<GiftCardUiModel>? = null,
    val activeZePasses: List<ZePassUIModel>? = null,
    val pncServicesAssociated: List<PncGiftCodeAssociationUiModel>? = null
)
