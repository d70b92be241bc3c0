/*
 * Loads e-guide FAQ content for the car with a given VIN and publishes it as LiveData wrapped in
 * Resource states. fetchEGuides posts loading, then looks up the car domain. It builds an optional
 * multimedia-system block for that car and collects the e-guide flow. Each emission is mapped
 * together with that block and posted as a success. Exceptions raised in the coroutine go through
 * the handler to catchException, which posts an error.
 */
package com.accenture.bradeza.features.ecoadvice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase
import com.pelderio.commons.features.faq.domain.usecase.GetEguidesUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.CarDomain
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.EguidesFaqItem
import unnamed.EGuideMapperImpl as EGuideMapper
import unnamed.HelpNoticeChecker
import unnamed.MultimediaSystemBlockResolver
import unnamed.MultimediaSystemUiModel
import unnamed.getCoroutineExceptionHandler

open class SharedEguideViewModel(
    private val getCarDomainFromVinUseCase: GetCarDomainFromVinUseCase,
    private val getEGuidesUseCase: GetEguidesUseCase,
    private val eGuideConfig: HelpNoticeChecker,
    private val getMultimediaSystemUseCase: MultimediaSystemBlockResolver,
    private val eGuidesUiMapper: EGuideMapper
) : BaseViewModel() {
    open val _eGuidesFaqItem = MutableLiveData<Resource<EguidesFaqItem>>()
    open val eGuidesFaqItem: LiveData<Resource<EguidesFaqItem>> = _eGuidesFaqItem

    private fun catchException(throwable: Throwable) {
        viewModelScope.launch {
            _eGuidesFaqItem.postValue(Resource.error(throwable))
        }
    }

    /**
     * Returns null when the resolved block is empty, so any model that is returned has isVisible
     * set to true.
     */
    private fun getMultimediaSystem(carDomain: CarDomain): MultimediaSystemUiModel? {
        val block = getMultimediaSystemUseCase.execute(carDomain)
        return if (!block.isEmpty)
            MultimediaSystemUiModel(isVisible = !block.isEmpty,
                multimediaSystemTitle = block.multimediaSystemTitle,
                multimediaSystemUrl = block.url)
        else null
    }

    open fun fetchEGuides(vin: String) {
        // The handler passes uncaught exceptions from this coroutine to catchException, so
        // failures reach observers as Resource.error.
        viewModelScope.launch(getCoroutineExceptionHandler(::catchException)) {
            _eGuidesFaqItem.postValue(Resource.loading())
            val carDomain = getCarDomainFromVinUseCase(vin) ?: return@launch
            val multimediaSystemUIModel = getMultimediaSystem(carDomain)
            // The active flag is decided by the car's brand. A success is posted for every value
            // the flow emits, so observers may receive several updates after a single fetch.
            getEGuidesUseCase.execute(carDomain.modelCode ?: "", eGuideConfig.isActive(carDomain.brand)).collect {
                val result = EguidesFaqItem(eGuidesUiMapper.mapDomainToUi(it, multimediaSystemUIModel))
                _eGuidesFaqItem.postValue(Resource.success(result))
            }
        }
    }
}
