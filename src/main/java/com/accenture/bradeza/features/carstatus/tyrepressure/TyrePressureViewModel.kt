/*
 * Exposes tyre pressure data and e-guide button state to the UI. Both fetch methods ask the
 * service for a VIN, map the result to TyrePressureUiModel, apply the shared Single schedulers and
 * push Resource states into LiveData: the details fetch sends them wrapped in Event2, the entry
 * fetch sends them plain. Three config lookups each set one LiveData, and a MediatorLiveData
 * combines them into the e-guide button flag. Observers from both fetches are kept in one
 * CompositeDisposable, which onCleared clears.
 */
package com.accenture.bradeza.features.carstatus.tyrepressure

import androidx.lifecycle.LiveData
import com.accenture.bradeza.features.carstatus.model.TyrePressureUiModel
import com.accenture.bradeza.features.ecoadvice.SharedEguideViewModel
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase
import com.pelderio.commons.features.faq.domain.usecase.GetEguidesUseCase
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.CurrentVinReader
import unnamed.EGuideMapperImpl as EGuideMapper
import unnamed.LiveDataResourceObserver as EntryResultObserver
import unnamed.Event2
import unnamed.GenericErrorConverter
import unnamed.GuideBooleanConfigUseCase
import unnamed.HelpNoticeChecker
import unnamed.MetricSystemConfig
import unnamed.MultimediaSystemBlockResolver
import unnamed.RemoteConfigStringUseCase
import unnamed.TyrePressureConfig
import unnamed.TyrePressureService
import unnamed.TyrePressureWording
import unnamed.WordingLookup
import unnamed.TyrePressureResult as WordingModel
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable
import unnamed.ResourceObserver as nm6
import androidx.lifecycle.MutableLiveData

class TyrePressureViewModel(
    private val tyrePressureUseCase: TyrePressureService,
    getEGuidesUseCase: GetEguidesUseCase,
    getCarDomainFromVinUseCase: GetCarDomainFromVinUseCase,
    private val useMetricSystemUseCase: MetricSystemConfig,
    private val getTyrePressureCTAHelpUrlUseCase: TyrePressureConfig,
    private val getCurrentVinUseCase: CurrentVinReader,
    getMultimediaSystemUseCase: MultimediaSystemBlockResolver,
    eGuideConfig: HelpNoticeChecker,
    eGuidesUiMapper: EGuideMapper,
    private val tyrePressureErrorConverter: GenericErrorConverter<TyrePressureUiModel>,
    private val getRemoteConfigStringUseCase: RemoteConfigStringUseCase,
    private val getTyrePressureGuideBooleanConfigUseCase: GuideBooleanConfigUseCase,
    private val getTyrePressureWordingUseCase: TyrePressureWording,
    private val getTyrePressureWheelsWordingUseCase: WordingLookup
) : SharedEguideViewModel(
    getCarDomainFromVinUseCase,
    getEGuidesUseCase,
    eGuideConfig,
    getMultimediaSystemUseCase,
    eGuidesUiMapper
) {
    /**
     * Both fetch methods add their observers here, so onCleared can dispose any request still
     * running.
     */
    private val disposables = CompositeDisposable()
    private val entryResultLiveData = MutableLiveData<Resource<TyrePressureUiModel>>()
    val tyrePressureEntryResult: LiveData<Resource<TyrePressureUiModel>> = entryResultLiveData
    private val detailsLiveData = MutableLiveData<Event2<Resource<TyrePressureUiModel>>>()
    val tyrePressureDetailsResult: LiveData<Event2<Resource<TyrePressureUiModel>>> = detailsLiveData

    /**
     * The wording use case runs on first access only, and that result is reused for the rest of
     * this ViewModel's life.
     */
    val wording: WordingModel by lazy {
        getTyrePressureWordingUseCase.execute()
    }

    val tyrePressureCTAWebViewUrl = MutableLiveData<String>()
    val eGuidesBaseUrl = MutableLiveData<String>()
    val shouldDisplayGuideUtilisation = MutableLiveData<Boolean>(false)

    // The e-guide button is shown only when both URLs are set and the guide is enabled.
    val shouldDisplayEGuideButton = MediatorLiveData<Boolean>().apply {
        // Each source recomputes from its own new value plus the current values of the other two,
        // so the order of arrival does not matter. A blank string counts as unset. Example: the
        // CTA URL is set to "u" while the base URL is still null, giving false; the base URL and
        // the true flag then arrive, giving true.
        addSource(tyrePressureCTAWebViewUrl) {
            value = it?.isNotBlank() == true && eGuidesBaseUrl.value?.isNotBlank() == true && shouldDisplayGuideUtilisation.value == true
        }
        addSource(eGuidesBaseUrl) {
            value = it?.isNotBlank() == true && tyrePressureCTAWebViewUrl.value?.isNotBlank() == true && shouldDisplayGuideUtilisation.value == true
        }
        addSource(shouldDisplayGuideUtilisation) {
            value = it && tyrePressureCTAWebViewUrl.value?.isNotBlank() == true && eGuidesBaseUrl.value?.isNotBlank() == true
        }
    }

    fun getCurrentVin(): String? {
        return getCurrentVinUseCase.execute()
    }

    fun isBar(): Boolean {
        return useMetricSystemUseCase.isBar
    }

    /**
     * Each call assigns synchronously with setValue, so this must run on the main thread. The
     * mediator recomputes after each assignment, and the last recompute sees all three values.
     */
    fun checkShouldDisplayEGuideButton() {
        getTyrePressureCTAWebViewUrl()
        getEGuidesBaseUrl()
        shouldDisplayGuideUtilisation()
    }

    fun getTyrePressureDetails(vin: String, refresh: Boolean = false) {
        // An empty VIN posts the error at once and never calls the service.
        if (vin.isEmpty()) detailsLiveData.postValue(Event2(Resource.error(IllegalArgumentException("Empty vin"))))
        else tyrePressureUseCase.getTyrePressure(vin, refresh)
            .doOnSubscribe { detailsLiveData.postValue(Event2(Resource.loading())) }
            .map {
                TyrePressureUiModel.from(it)
            }
            .compose(applySchedulersSingle())
            .let { single ->
                val observer = nm6(detailsLiveData, tyrePressureErrorConverter)
                single.subscribe(observer)
                // Adding the observer to disposables ties its lifetime to this ViewModel.
                disposables.add(observer)
            }
    }

    /**
     * The returned observable is hot only after the caller calls connect(), and nothing is
     * requested before that. The LiveData observer is attached first, so it receives the result.
     * In the empty-VIN branch no observer is attached, so entryResultLiveData is not updated.
     */
    fun getTyrePressureEntry(vin: String, refresh: Boolean = false): ConnectableObservable<TyrePressureUiModel> {
        return if (vin.isEmpty()) {
            Observable.error<TyrePressureUiModel>(IllegalArgumentException("VIN is empty")).publish()
        } else {
            tyrePressureUseCase.getTyrePressure(vin, refresh)
                .map { TyrePressureUiModel.from(it) }
                .compose(applySchedulersSingle())
                .toObservable()
                .publish()
                .also { connectableObservable ->
                    val observer = EntryResultObserver(entryResultLiveData, tyrePressureErrorConverter)
                    connectableObservable.subscribe(observer)
                    observer.addTo(disposables)
                }
        }
    }

    fun getTyrePressureWheelWordingForKey(wordingKey: String) = getTyrePressureWheelsWordingUseCase.execute(wordingKey)

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every stored observer but leaves the container usable.
        disposables.clear()
    }

    fun shouldDisplayGuideUtilisation() {
        // Setting this value triggers the mediator's recompute of the button flag.
        shouldDisplayGuideUtilisation.value = getTyrePressureGuideBooleanConfigUseCase.execute()
    }

    // Falls back to the generic portal from remote config when the e-guides item has no URL.
    fun getEGuidesBaseUrl() {
        // This reads the base class's e-guides item. A null at any step of the chain, or an empty
        // string, makes the code use the remote config value instead. If that item has not loaded
        // yet, the remote config value is used as well.
        val eguides = eGuidesFaqItem.value?.data?.eguidesUiModel?.guidesAndVideosUrl
        if (eguides.isNullOrEmpty()) {
            eGuidesBaseUrl.value = getRemoteConfigStringUseCase.execute("generic_eguide_portal")
        } else {
            eGuidesBaseUrl.value = eguides
        }
    }

    fun getTyrePressureCTAWebViewUrl() {
        // This also uses setValue, so it needs the main thread, and it feeds the mediator.
        tyrePressureCTAWebViewUrl.value = getTyrePressureCTAHelpUrlUseCase.tyrePressureCtaWebviewUrl
    }
}
