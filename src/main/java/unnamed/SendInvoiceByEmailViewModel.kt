/*
 * Supplies the send-invoice-by-email confirmation wording to the UI and reports screen views.
 * initScreen takes the raw content from one use case, maps it to a UI model and publishes it
 * through read-only LiveData. trackScreenView works on its own, apart from that flow.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SendInvoiceByEmailViewModel(
    private val initContentScreenSendInvoiceByEmailUseCase: InvoicesEmailedConfirmation,
    private val trackSendInvoiceByEmailScreenUseCase: ManageSubscriptionBillsTracker,
    private val sendInvoiceByEmailConfirmationMapper: WordingMapper4,
    ) : BaseViewModel() {

    private val _contentScreenWordingLiveData: MutableLiveData<ContentScreenWording> = MutableLiveData()

    val contentScreenWordingLiveData: LiveData<ContentScreenWording>
        get() = _contentScreenWordingLiveData

    fun initScreen() {
        val contentScreenSendInvoiceByEmail = initContentScreenSendInvoiceByEmailUseCase.execute()  
		// postValue can be called from a background thread; if several values are posted before
		// delivery, observers see only the latest.
		_contentScreenWordingLiveData.postValue(sendInvoiceByEmailConfirmationMapper.toUiModel(contentScreenSendInvoiceByEmail))
    }

	fun trackScreenView() {
		trackSendInvoiceByEmailScreenUseCase.execute()
	}
}
