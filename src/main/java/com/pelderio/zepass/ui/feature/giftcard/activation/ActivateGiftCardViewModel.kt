/*
 * Runs gift-card activation through the use case and reports each step as a UiState wrapped in
 * Event via LiveData. activateGiftCard posts Loading, then converts the request, awaits the use
 * case, and maps Success or Error to a UI state. The companion helpers hold that mapping, and HTTP
 * failures are further split by status code. All user-facing messages are wording keys that the
 * fragment resolves.
 */
package com.pelderio.zepass.ui.feature.giftcard.activation

import android.util.MalformedJsonException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.shared.exceptions.NoNetworkException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.ActivateGiftCardUseCase
import unnamed.ActivationRequest
import unnamed.Event
import unnamed.GiftCard
import unnamed.UiState
import unnamed.VoucherRequest
import unnamed.ZePassInfoUiMapper as ZePassUiMapper

class ActivateGiftCardViewModel(
    private val activateGiftCardUseCase: ActivateGiftCardUseCase,
    private val priceFormatter: PriceFormatter,
    private val zePassInfoUiMapper: ZePassUiMapper
) : ViewModel() {

    /**
     * Kept private so only this class posts states; observers get the read-only view below.
     */
    private val mutableGiftCardLiveData = MutableLiveData<Event<UiState>>()
    val giftCardLiveData: LiveData<Event<UiState>> = mutableGiftCardLiveData

    fun activateGiftCard(voucher: ActivationRequest) {
        viewModelScope.launch {
            // postValue may be called off the main thread. If several values are posted before the
            // main thread runs, only the last one is delivered.
            mutableGiftCardLiveData.postValue(Event(UiState.Loading))
            when (val result = activateGiftCardUseCase(voucher.toVoucher())) {
                is Result.Success -> mutableGiftCardLiveData.postValue(
                    Event(result.toGiftCardUiSuccess(zePassInfoUiMapper))
                )

                is Result.Error -> mutableGiftCardLiveData.postValue(Event(result.toGiftCardUiError()))
                // A Loading result posts nothing further, so the earlier Loading state stays
                // current.
                Result.Loading -> {}
            }
        }
    }

    fun formatGiftCardPrice(
        price: Double?,
        currency: String?
    ): String = priceFormatter.format(price, currency)

    /**
     * A null request yields a VoucherRequest whose voucher and appName are both null.
     */
    fun ActivationRequest?.toVoucher(): VoucherRequest =
        VoucherRequest(voucher = this?.voucher, appName = this?.appName)

    companion object {
        fun Result.Success<GiftCard>.toGiftCardUiSuccess(
            mapper: ZePassUiMapper
        ): UiState {
            // A success without a gift amount is reported as the same JSON banner error used for
            // malformed responses.
            return if (data?.gift?.amount != null) {
                UiState.Success(mapper.toGiftCardUiModel(data))
            } else {
                UiState.BannerError("mobilize_gift_card_add_form_error_json")
            }
        }

        fun Result.Error.toGiftCardUiError(): UiState {
            // Dispatches on the exception type. Anything not listed falls back to the generic
            // banner key.
            return when (exception) {
                is HttpException -> handleHttpException(this)
                is NoNetworkException -> UiState.BannerError("generic_nodata")
                is MalformedJsonException -> UiState.BannerError("mobilize_gift_card_add_form_error_json")
                else -> UiState.BannerError("generic_error_banner_message")
            }
        }

        private fun handleHttpException(result: Result.Error): UiState {
            val exception = result.exception
            // For example, 404 gives a FieldError shown under the input, 500 gives a specific
            // banner, and 401 gives the generic banner. A non-HTTP exception yields a null code,
            // which also maps to the generic banner.
            val code = (exception as? HttpException)?.code()
            return when (code) {
                500 -> UiState.BannerError("mobilize_gift_card_add_form_error_500")
                404 -> UiState.FieldError("mobilize_gift_card_add_form_wrong_code")
                else -> UiState.BannerError("generic_error_banner_message")
            }
        }
    }
}
