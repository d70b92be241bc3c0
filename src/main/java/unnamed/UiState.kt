package unnamed

import com.pelderio.zepass.ui.models.GiftCardUiModel

/**
 * States of a gift card activation (ActivateGiftCardViewModel): loading, a wrong code shown on the
 * code field, an error banner, or the activated gift card. The error messages are wording keys.
 */
sealed class UiState {
    object Loading : UiState()
    data class FieldError(val errorMessage: String) : UiState()
    data class BannerError(val errorMessage: String) : UiState()
    data class Success(val giftCard: GiftCardUiModel?) : UiState()
}
