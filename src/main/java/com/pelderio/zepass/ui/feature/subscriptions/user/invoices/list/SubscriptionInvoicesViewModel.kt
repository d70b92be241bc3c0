/*
 * Drives the subscription invoices screen by turning use case results into LiveData states.
 * Loading the list posts a loading state, resolves a currency from the argument or the offers
 * catalog, fetches invoices and flattens them into year headers, each followed by its invoice
 * rows. Sending by email posts a sending state and then the outcome, on the injected IO
 * dispatcher. All wording comes from one lazily built screen content that the list, title and
 * email flows share.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.zepass.domain.usecase.OffersCatalogUseCase
import com.pelderio.zepass.domain.usecase.SendInvoiceByEmailUseCase
import com.pelderio.zepass.domain.usecase.SubscriptionInvoicesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.InvoiceReference
import unnamed.InvoiceUiMapper
import unnamed.ManageSubscriptionTracker3 as ManageSubscriptionTracker
import unnamed.SubscriptionInvoice
import unnamed.SubscriptionInvoicesWordingMapper
import unnamed.TrackManageSubscriptionEvent
import unnamed.getCoroutineExceptionHandler
import unnamed.safe

class SubscriptionInvoicesViewModel(
    private val subscriptionInvoicesUseCase: SubscriptionInvoicesUseCase,
    private val sendInvoiceByEmailUseCase: SendInvoiceByEmailUseCase,
    private val initContentScreenSubscriptionInvoicesUseCase: SubscriptionInvoicesWordingMapper,
    private val subscriptionInvoicesMapper: InvoiceUiMapper,
    private val trackSubscriptionInvoicesScreenUseCase: ManageSubscriptionTracker,
    private val trackSendInvoiceByEmailActionUseCase: TrackManageSubscriptionEvent,
    private val priceFormatter: PriceFormatter,
    private val offersCatalogUseCase: OffersCatalogUseCase,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _subscriptionInvoicesLiveData = MutableLiveData<SubscriptionInvoicesState>()
    private val _sendInvoiceByEmailLiveData = MutableLiveData<SendInvoiceByEmailState>()
    private val _titleWordingLiveData = MutableLiveData<String>()

    val subscriptionInvoicesLiveData: LiveData<SubscriptionInvoicesState>
        get() = _subscriptionInvoicesLiveData
    val sendInvoiceByEmailLiveData: LiveData<SendInvoiceByEmailState>
        get() = _sendInvoiceByEmailLiveData
    val titleWordingLiveData: LiveData<String>
        get() = _titleWordingLiveData

    /**
     * Built on first use by the list, title or email methods and then reused, so the wording
     * source runs once per view model.
     */
    private val screenContent by lazy {
        initContentScreenSubscriptionInvoicesUseCase.execute()
    }

    fun getSubscriptionInvoices(currency: String) {
        // Wording is mapped before the coroutine starts so the catch block can still build an
        // Error from it.
        val uiWording = subscriptionInvoicesMapper.toUiModel(screenContent)
        viewModelScope.launch {
            // Posted before any catalog or invoice work so the loading state shows first.
            _subscriptionInvoicesLiveData.postValue(SubscriptionInvoicesState.SubscriptionInvoicesLoadingState)
            try {
                var actualCurrency = currency
                // Without a currency, use the first offer that has one
                if (actualCurrency.isEmpty()) {
                    // The catalog is only queried when the caller passed an empty currency; if no
                    // offer has a non-empty currency, the value used is whatever safe() makes of
                    // null.
                    val offers = offersCatalogUseCase.execute()
                    actualCurrency = offers.firstOrNull { it.currency?.isNotEmpty() == true }?.currency.safe()
                }

                val invoices = subscriptionInvoicesUseCase()
                val data: List<InvoiceReference> = mapDataToUi(invoices, actualCurrency)
                _subscriptionInvoicesLiveData.postValue(
                    SubscriptionInvoicesState.Success(
                        data,
                        uiWording.invoicesWording
                    )
                )
            } catch (e: Exception) {
                // Any exception from the catalog, the invoices use case or the mapping ends here,
                // and the error state gets the whole wording model rather than just
                // invoicesWording.
                _subscriptionInvoicesLiveData.postValue(
                    SubscriptionInvoicesState.Error(
                        uiWording
                    )
                )
            }
        }
    }

    fun initPageTitleWording() {
        _titleWordingLiveData.postValue(subscriptionInvoicesMapper.toUiModel(screenContent).actionBarTitle)
    }

    fun sendInvoiceByEmail(invoiceId: String) {
        val uiWording = subscriptionInvoicesMapper.toUiModel(screenContent)
        // Exceptions thrown in this coroutine reach this handler and show the same generic error
        // text as a Result.Error, so the screen sees one error shape for both.
        viewModelScope.launch(ioDispatcher + getCoroutineExceptionHandler {
            _sendInvoiceByEmailLiveData.postValue(
                SendInvoiceByEmailState.Error(
                    uiWording.genericError
                )
            )
        }) {
            _sendInvoiceByEmailLiveData.postValue(SendInvoiceByEmailState.SendInvoiceSending)
            // A Loading result leaves the state at sending; only Success moves it to sent.
            val resultState = when (sendInvoiceByEmailUseCase(invoiceId)) {
                is Result.Loading -> SendInvoiceByEmailState.SendInvoiceSending
                is Result.Success -> SendInvoiceByEmailState.SendInvoiceSent
                is Result.Error -> SendInvoiceByEmailState.Error(
                    uiWording.genericError
                )
            }
            _sendInvoiceByEmailLiveData.postValue(resultState)
        }
    }

    fun trackScreenView() {
        trackSubscriptionInvoicesScreenUseCase.execute()
    }

    fun trackSendInvoiceByEmailActionEvent() {
        trackSendInvoiceByEmailActionUseCase.execute()
    }

    // region Mapper
    private fun mapDataToUi(
        data: List<SubscriptionInvoice>,
        currency: String
    ): MutableList<InvoiceReference> {
        val list = mutableListOf<InvoiceReference>()
        // groupBy keeps years in order of first appearance and invoices in input order, so with
        // years A, A, B the output is header A, invoice 1, invoice 2, header B, invoice 3.
        data
            .groupBy {
                it.year
            }
            .map {
                val year = it.key
                list.add(InvoiceReference.InvoiceYear(year, year))
                // An amount that does not parse as a number reaches the formatter as null.
                it.value.map { invoice ->
                    list.add(
                        InvoiceReference.InvoiceWithAmount(
                            invoice.id,
                            invoice.dateLongStyleFormat,
                            priceFormatter.format(invoice.amount.toDoubleOrNull(), currency)
                        )
                    )
                }
            }
        return list
    }
    // endregion
}
