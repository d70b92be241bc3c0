/*
 * Loads FAQ entries for a page and exposes them as Resource states through dynamicFaqResult.
 * getFaqData rejects a null or empty VIN at once with an error. Otherwise it launches a coroutine
 * that posts loading, looks up the car for the VIN, and maps each emission of the FAQ flow into a
 * success value. Exceptions in that coroutine reach catchException through the handler and are
 * posted as errors.
 */
package com.pelderio.common.features.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase
import com.pelderio.commons.features.faq.domain.usecase.GetDynamicFaqUseCase
import com.pelderio.core.facade.Resource
import kotlinx.coroutines.launch
import unnamed.CarInfo
import unnamed.FaqListMapper
import unnamed.TimelineItem
import unnamed.DigitalKeyFaqAnalytics as TrackVirtualKeyFaqUseCase
import unnamed.getCoroutineExceptionHandler

internal class FaqViewModel(
    private val getDynamicFaqUseCase: GetDynamicFaqUseCase,
    private val getCarDomainFromVinUseCase: GetCarDomainFromVinUseCase,
    private val faqDynamicUiModelMapper: FaqListMapper,
    private val trackVirtualKeyFaqUseCase: TrackVirtualKeyFaqUseCase,
    private val localeValue: String
) : ViewModel() {

    private val mutableDynamicFaqResult = MutableLiveData<Resource<List<TimelineItem>>>()
    val dynamicFaqResult: LiveData<Resource<List<TimelineItem>>> = mutableDynamicFaqResult

    private fun catchException(e: Throwable) {
        mutableDynamicFaqResult.postValue(Resource.error(e))
    }

    fun getFaqData(appName: String, pageName: String, vin: String?) {

        if (vin.isNullOrEmpty()) {
            val illegalArgumentException = IllegalArgumentException("Empty vin")
            // Set synchronously instead of posted, so the observer sees the error straight away;
            // setting the value this way requires the main thread.
            mutableDynamicFaqResult.value = Resource.error(illegalArgumentException)
            return
        }

        // Each call starts a new coroutine alongside any that are still running, and all of them
        // post into the same LiveData.
        viewModelScope.launch(getCoroutineExceptionHandler(::catchException)) {

            mutableDynamicFaqResult.postValue(Resource.loading())

            val carDomain = getCarDomainFromVinUseCase(vin)

            // If no car is found for the VIN, both CarInfo fields are null.
            val carInfo = CarInfo(carDomain?.energyType?.value, carDomain?.modelCode)

            // Every value the flow emits is mapped and posted, so one request can produce several
            // success results.
            getDynamicFaqUseCase.execute(appName, localeValue, pageName).collect { faqDisclosureItems ->
                val faqList = faqDynamicUiModelMapper.mapFaqDataToFaqListItems(carInfo, faqDisclosureItems)
                mutableDynamicFaqResult.postValue(Resource.success(faqList))
            }
        }
    }

    fun trackScreenViewAccordingToType(pageType: String) {
        // Only "virtualkey" triggers tracking here; any other type does nothing.
        if (pageType == "virtualkey") {
            trackVirtualKeyFaqUseCase.execute()
        }
    }
}
