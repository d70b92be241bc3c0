/*
 * Backs a screen that offers charging subscriptions to a user who has no pass. It exposes wording
 * models built lazily, passes tracking and remote-config lookups on to injected use cases, and
 * runs a plug-and-charge redirection flow. manageRedirection collects the VINs from the car cache
 * and calls the redirection use case in viewModelScope. It then publishes the returned model, a
 * mapped UI redirection or an error string through event holders that the view observes as
 * LiveData. It sets pncLoader to true before the call and back to false once a result or error
 * arrives.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.core.models.Car
import com.pelderio.myrui.dialogs.CustomDialogUiModel
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeRedirectionDomain
import com.pelderio.zepass.domain.usecase.plugandcharge.RedirectPlugAndChargeUseCase
import com.pelderio.zepass.ui.feature.passes.home.PlugAndChargeRedirectionUI
import kotlinx.coroutines.launch
import unnamed.AddCarDialogWordingMapper
import unnamed.BaseViewModel
import unnamed.CarListCache
import unnamed.ChargeMobilityMapper
import unnamed.ChargePassDiscoverTracker
import unnamed.ChargePassTracker
import unnamed.DiscoverOffersWhenNoPassUiModel
import unnamed.DiscoverScreenTracker
import unnamed.GetRemoteConfigBooleanUseCase
import unnamed.NoVehiclePopupBuilder
import unnamed.OldSubscriptionInvoicesUseCase
import unnamed.RedirectPlugAndChargeModel
import unnamed.SingleLiveEvent
import unnamed.InvoicesSectionTileWording as SubscriptionInvoicesRow

class DiscoverOffersWhenNoPassViewModel(
    private val trackDiscoverOffersWhenNoPassScreenUseCase: DiscoverScreenTracker,
    private val trackDiscoverOffersWhenNoPassDiscoverUseCase: ChargePassDiscoverTracker,
    private val trackDiscoverOffersWhenNoPassActivateUseCase: ChargePassTracker,
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
    private val getDiscoverOffersWhenNoPassUiModelUseCase: ChargeMobilityMapper,
    private val redirectPlugAndChargeUseCase: RedirectPlugAndChargeUseCase,
    private val getInvoicesWordingUseCase: OldSubscriptionInvoicesUseCase,
    private val carListCache: CarListCache,
    private val getAddCarDialogFragmentWording: NoVehiclePopupBuilder,
    private val addCarDialogWordingMapper: AddCarDialogWordingMapper,
) : BaseViewModel() {
    /**
     * Built on the first read of discoverOffersUiModel and reused afterwards. The error branch of
     * manageRedirection also reads it, so it may be built there first.
     */
    private val _discoverOffersUiModel by lazy { getDiscoverOffersWhenNoPassUiModelUseCase.execute() }
    private val _invoicesWordingUiModel by lazy { getInvoicesWordingUseCase.execute() }

    /**
     * Mutable holders are exposed below only as LiveData, so observers cannot write to them.
     */
    private val _redirectionStatus by lazy { SingleLiveEvent<PlugAndChargeRedirectionUI>() }
    private val _redirectPlugAndChargeModel by lazy { SingleLiveEvent<RedirectPlugAndChargeModel>() }
    private val _error by lazy { SingleLiveEvent<String>() }
    /**
     * Created with the ViewModel rather than lazily; manageRedirection writes it synchronously
     * before launching.
     */
    private val _pncLoader = SingleLiveEvent<Boolean>()

    fun getCarList(): List<Car> {
        return carListCache.getCarList()
    }

    val discoverOffersUiModel: DiscoverOffersWhenNoPassUiModel
        get() = _discoverOffersUiModel

    val error: LiveData<String>
        get() = _error

    val invoicesWordingUiModel: SubscriptionInvoicesRow
        get() = _invoicesWordingUiModel

    val redirectPlugAndChargeModel: LiveData<RedirectPlugAndChargeModel>
        get() = _redirectPlugAndChargeModel

    val redirectionStatus: LiveData<PlugAndChargeRedirectionUI>
        get() = _redirectionStatus

    /**
     * Runs the popup builder on every call and maps its domain wording to the dialog UI model, so
     * nothing is cached.
     */
    fun getAddCarDialogFragmentWording(): CustomDialogUiModel {
        return getAddCarDialogFragmentWording.execute().let { addCarWordingDomain ->
            addCarDialogWordingMapper.mapAddCarWordingDomainToUi(addCarWordingDomain)
        }
    }

    /**
     * Passes the key through unchanged and returns whatever boolean the use case resolves for it.
     */
    fun getFeatureFlippingRemoteConfigValue(key: String): Boolean {
        return getRemoteConfigBooleanUseCase.execute(key)
    }

    val pncLoader: LiveData<Boolean>
        get() = _pncLoader

    fun manageRedirection() {
        // Uses setValue, so the loader flag updates immediately on the calling thread.
        _pncLoader.value = true
        // Takes the VINs of the cached cars. An empty cache sends an empty list to the use case.
        val vinList = getCarList().map { it.vin }
        viewModelScope.launch {
            // A Loading result posts nothing and leaves the loader showing.
            when (
                val modelHolder: Result<RedirectPlugAndChargeModel> =
                    redirectPlugAndChargeUseCase.invoke(vinList)
            ) {
                is Result.Loading -> Unit
                is Result.Success -> {
                    // postValue only queues these two updates, while the loader below uses
                    // setValue. The loader can therefore turn off before observers receive the
                    // model and redirection status.
                    _redirectPlugAndChargeModel.postValue(modelHolder.data)
                    _redirectionStatus.postValue(manageResult(modelHolder.data.redirection))
                    _pncLoader.value = false
                }
                is Result.Error -> {
                    modelHolder.exception.toString()
                    // The user sees the fixed error wording from discoverOffersUiModel, not the
                    // exception's message.
                    _error.value = discoverOffersUiModel.error
                    _pncLoader.value = false
                }
            }
        }
    }

    fun trackActivatePassEvent() {
        trackDiscoverOffersWhenNoPassActivateUseCase.execute()
    }

    fun trackDiscoverEvent() {
        trackDiscoverOffersWhenNoPassDiscoverUseCase.execute()
    }

    fun trackScreenView() {
        trackDiscoverOffersWhenNoPassScreenUseCase.execute()
    }

    /**
     * Maps each domain value to the UI value of the same name; for example, TO_FREE_SERVICES
     * becomes PlugAndChargeRedirectionUI.TO_FREE_SERVICES. Because when is used as an expression,
     * a new domain value needs its own branch.
     */
    private fun manageResult(domain: PlugAndChargeRedirectionDomain): PlugAndChargeRedirectionUI {
        val ui = when (domain) {
            PlugAndChargeRedirectionDomain.TO_RECHARGE -> {
                PlugAndChargeRedirectionUI.TO_RECHARGE
            }
            PlugAndChargeRedirectionDomain.TO_COMPATIBLE_CAR -> {
                PlugAndChargeRedirectionUI.TO_COMPATIBLE_CAR
            }
            PlugAndChargeRedirectionDomain.TO_SERVICES -> {
                PlugAndChargeRedirectionUI.TO_SERVICES
            }
            PlugAndChargeRedirectionDomain.TO_FREE_SERVICES -> {
                PlugAndChargeRedirectionUI.TO_FREE_SERVICES
            }
            PlugAndChargeRedirectionDomain.UNDEFINED -> {
                PlugAndChargeRedirectionUI.UNDEFINED
            }
        }
        return ui
    }
}
