/*
 * Backs a help and support screen: it exposes LiveData for contact options (phone, WhatsApp, mail,
 * online forms and a charging-spot banner) and forwards user actions to trackers. Static wordings
 * come from lazily started liveData builders. The phone and WhatsApp states wait for
 * loadHelpCommunicationConfig, which uses the current car's model code to pick a config. Two
 * RxJava chains fill carListResult and the assistance number through ResultLiveDataObserver, and
 * onCleared releases them. plugSurfingState produces values only after retrieveCarList has posted
 * a result and the banner wording has loaded.
 */
package com.pelderio.help.ui.feature.helpsupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase
import com.pelderio.carrepo.usecase.GetCarDomainMaybeUseCase
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AssistanceCodeUseCase
import unnamed.CanDisplayOnlineFormUseCase
import unnamed.ContactAssistanceChargingSpotTracker
import unnamed.ContactCenterTracker
import unnamed.ContactRequestHubTracker
import unnamed.CurrentVinReader
import unnamed.CustomerCareEmailTracker
import unnamed.ErrorConverter
import unnamed.GetHelpCommunicationConfigUseCase
import unnamed.HelpSupportUseCases
import unnamed.MailWording as MailUiState
import unnamed.OnlineHelpFormsWording as OnlineHelpFormsUiState
import unnamed.PhoneUiState
import unnamed.PlugSurfingState
import unnamed.PromoBannerUiModel as PlugSurfingUiState
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.ResultLiveDataObserver
import unnamed.WhatsappContactTracker
import unnamed.WhatsappCardUiModel as WhatsappUiState
import unnamed.WriteUsNowTracker
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import unnamed.toUiModel
import unnamed.valueWithLocale

class CustomerServiceViewModel constructor(
    private val getCarDomainMaybeUseCase: GetCarDomainMaybeUseCase,
    private val assistanceCodeUseCase: AssistanceCodeUseCase,
    private val retrieveCarDomainListUseCase: RetrieveCarDomainListUseCase,
    private val localeValue: String,
    val country: String,
    val remoteConfig: RemoteConfig,
    val prefs: PreferencesManager,
    private val trackScreenUseCase: ContactRequestHubTracker,
    private val trackCallCustomerCenterEventUseCase: ContactCenterTracker,
    private val trackEmailUsUseCase: CustomerCareEmailTracker,
    private val trackWriteUsNowUseCase: WriteUsNowTracker,
    private val trackContactUsWhatsAppUseCase: WhatsappContactTracker,
    private val trackContactAssistanceChargingSpotUseCase: ContactAssistanceChargingSpotTracker,
    val genericErrorConverter: ErrorConverter<Boolean>,
    val genericAssistanceErrorConverter: ErrorConverter<String>,
    private val canDisplayOnlineFormUseCase: CanDisplayOnlineFormUseCase,
    private val helpSupportUseCases: HelpSupportUseCases,
    private val getHelpCommunicationConfigUseCase: GetHelpCommunicationConfigUseCase,
    private val getCurrentCarUseCase: GetCurrentCarUseCase,
    private val getCurrentVinUseCase: CurrentVinReader
) : ViewModel() {

    /**
     * Holds the Resource for whether the user owns an electric car. retrieveCarList writes it, and
     * only plugSurfingState reads it.
     */
    private val carListResult = MutableLiveData<Resource<Boolean>>()

    private val assistancePhoneNumberResult = MutableLiveData<Resource<String>>()
    /**
     * Read-only view of the same LiveData, so the screen can observe the number without being able
     * to post to it.
     */
    private val assistancePhoneNumberData: LiveData<Resource<String>> = assistancePhoneNumberResult

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The liveData block runs when the LiveData first gets an active observer, so the wording use
     * case is not called until something observes it.
     */
    val plugSurfingUiState: LiveData<PlugSurfingUiState> = liveData {
        emit(helpSupportUseCases.getPlugSurfingWordingUseCase.execute())
    }


    private val mutableWhatsappUiState = MutableLiveData<WhatsappUiState>()
    val whatsappUiState: LiveData<WhatsappUiState> = mutableWhatsappUiState

    val onlineHelpFormsUiState: LiveData<OnlineHelpFormsUiState> = liveData {
        emit(helpSupportUseCases.getOnlineHelpFormsUseCase.execute())
    }

    private val mutablePhoneUiState = MutableLiveData<PhoneUiState>()
    val phoneUiState: LiveData<PhoneUiState> = mutablePhoneUiState

    val mailUiState: LiveData<MailUiState> = liveData {
        emit(helpSupportUseCases.getMailWordingUseCase.execute())
    }
    /**
     * combine waits for one value from each side, then emits again on every later change. The flag
     * is true only for SUCCESS with data true; a loading or error Resource, or SUCCESS with false,
     * gives false. Observing this also activates plugSurfingUiState through asFlow.
     */
    val plugSurfingState =
        carListResult
            .asFlow()
            .combine(plugSurfingUiState.asFlow()) { resource, uiState ->
                PlugSurfingState(
                    resource.status == Status.SUCCESS && resource.data == true,
                    uiState,
                )
            }.asLiveData()

    fun canDisplayOnlineFormBlock() = canDisplayOnlineFormUseCase.execute()

    fun getAssistancePhoneNumber() = assistancePhoneNumberData

    /**
     * Reads the VIN straight from preferences and returns null when nothing is stored.
     * loadHelpCommunicationConfig uses getCurrentVinUseCase instead.
     */
    fun getCurrentVin(): String? {
        return prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending Rx subscriptions, so their observers stop posting into LiveData
        // once the ViewModel is gone.
        disposables.clear()
    }

    fun loadHelpCommunicationConfig() {
        viewModelScope.launch {
            // With no current VIN, an empty string is passed on. When no car matches, modelCode is
            // null, and the config use case receives null.
            val vin = getCurrentVinUseCase.execute().orEmpty()
            val modelCode = getCurrentCarUseCase.invoke(vin)?.modelCode


            val config = getHelpCommunicationConfigUseCase.execute(modelCode)


            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here. A null config passes a null phone number to the wording use case.
            mutablePhoneUiState.value = helpSupportUseCases.getPhoneWordingUseCase
                .execute(config?.phoneNumber)
                .toUiModel()

            // The second argument marks the default case: it is true when no config came back or
            // when the config says it is the default one.
            mutableWhatsappUiState.value = helpSupportUseCases.getWhatsappWordingUseCase
                .execute(
                    config?.whatsappUrl,
                    (config == null) || config.isDefaultConfig
                ).toUiModel()
        }
    }

    fun retrieveAssistancePhoneNumber(vin: String) {
        // If the car lookup completes without a car, flatMap never runs and no number is produced.
        // Errors from either step reach ResultLiveDataObserver, which uses the assistance error
        // converter.
        getCarDomainMaybeUseCase.execute(vin)
            .flatMap { car ->
                getAssistancePhoneNumber(car.modelCode)
            }.toObservable()
            .compose(applySchedulers())
            .subscribeWith(
                ResultLiveDataObserver(
                    assistancePhoneNumberResult,
                    genericAssistanceErrorConverter)
            )
            .addTo(disposables)
    }

    // Emits whether at least one of the user's cars is electric.
    fun retrieveCarList() {
        // any returns false for an empty list, so a user with no cars gets SUCCESS with false and
        // the banner flag stays off.
        retrieveCarDomainListUseCase()
            .map { it.any { car -> car.energyType.isElectric } }
            .toObservable()
            .compose(applySchedulers())
            .subscribeWith(
                ResultLiveDataObserver(carListResult,
                    genericErrorConverter)
            )
            .addTo(disposables)
    }

    /**
     * Each track method calls its tracker's execute with no arguments and returns its result.
     */
    fun trackCallCustomerCenterEvent() = trackCallCustomerCenterEventUseCase.execute()

    fun trackContactAssistanceChargingSpotEvent() =
        trackContactAssistanceChargingSpotUseCase.execute()

    fun trackContactUsWhatsAppEvent() = trackContactUsWhatsAppUseCase.execute()

    fun trackEmailUsEvent() = trackEmailUsUseCase.execute()

    fun trackViewScreen() = trackScreenUseCase.execute()

    fun trackWriteUsNowEvent() = trackWriteUsNowUseCase.execute()

    // Eligible models in France get the dedicated contact number, everyone else the localized default.
    private fun getAssistancePhoneNumber(modelCode: String?): Maybe<String> {
        // Example: a non-empty model code found in getModelCodes() with country "FR" reads the
        // dedicated contact number key. A null code, an unlisted code or any other country falls
        // to the locale-specific value of the call-us block key.
        val displayCallUs = if (!modelCode.isNullOrEmpty() && assistanceCodeUseCase.getModelCodes().contains(modelCode)
                && country == "FR") Maybe.just(remoteConfig.getString("bcb_help_contact_us_num"))
        else Maybe.just(remoteConfig.valueWithLocale("display_call_us_block", localeValue))
        // onErrorReturn and switchIfEmpty both fall back to that same locale-specific value.
        return displayCallUs.onErrorReturn {
            remoteConfig.valueWithLocale("display_call_us_block", localeValue)
        }.switchIfEmpty(Maybe.just(remoteConfig.valueWithLocale("display_call_us_block", localeValue)))
    }
}
