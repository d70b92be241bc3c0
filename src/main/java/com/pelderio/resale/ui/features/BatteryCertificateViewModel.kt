/*
 * Loads the selected car's battery certificate and a resale document in coroutines, publishing
 * each as a loading, success or error Resource through its own LiveData. For the certificate, the
 * first selected-car emission decides the path: a car without a VIN or not electric gets a success
 * with isElectric false, and any other car gets the first certificate emission for its VIN. Resale
 * document results are wrapped in Event before being posted.
 */
package com.pelderio.resale.ui.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.resale.ui.model.BatteryCertificateUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.BatteryCertificatesSource
import unnamed.Event
import unnamed.ResaleDocUiModel
import unnamed.ResaleDocumentProvider
import unnamed.SelectedCarProvider
import unnamed.toUiModel

class BatteryCertificateViewModel @Inject constructor(
    private val getSelectedCarUseCase: SelectedCarProvider,
    private val getBatteryCertUseCase: BatteryCertificatesSource,
    private val getResaleDocUseCase: ResaleDocumentProvider
) : ViewModel() {

    private val batteryCertificate = MutableLiveData<Resource<BatteryCertificateUiModel>>()
    val batteryCertificateLiveData: LiveData<Resource<BatteryCertificateUiModel>>
        get() = batteryCertificate

    private val rdocDetails = MutableLiveData<Event<Resource<ResaleDocUiModel>>>()
    val resaleDocLiveData: LiveData<Event<Resource<ResaleDocUiModel>>> = rdocDetails

    fun getBatteryCertificateDetails() {
        // Loading is posted before the coroutine starts, so observers see it even while the car
        // flow has not yet emitted; postValue hands the value to the main thread.
        batteryCertificate.postValue(Resource.loading())
        viewModelScope.launch {
            try {
                val car = getSelectedCarUseCase.selectedCar.first()
                // Only electric cars with a VIN have a battery certificate
                if (car?.vin.isNullOrEmpty() || car?.energyType != EnergyTypeEnum.ELECTRIC) {
                    // A null car also lands here because car?.vin is null; the non-electric case
                    // is a success, not an error, so the UI can show a non-electric state.
                    batteryCertificate.postValue(
                        Resource.success(
                            BatteryCertificateUiModel(isElectric = false)
                        )
                    )
                    return@launch
                }
                // Only the first certificate emission is used; later updates from the source are
                // ignored.
                val batteryCertificateUiModel = getBatteryCertUseCase.getBatteriesCertificates(car.vin)
                    .map {
                        it.toUiModel()
                    }.first()
                // Set after mapping, so whatever toUiModel put in isElectric is overwritten with
                // true for every certificate reaching this line.
                batteryCertificateUiModel.isElectric = true
                batteryCertificate.postValue(
                    Resource.success(
                        batteryCertificateUiModel
                    )
                )
            } catch (e: Exception) {
                // Any exception from the car flow, the certificate source or the mapping ends as
                // an error Resource.
                batteryCertificate.postValue(Resource.error(e))
            }
        }
    }

    fun getResaleDocument(rdocId: String) {
        // Each state, loading included, gets a fresh Event, so each posting is a separate wrapper
        // for observers.
        rdocDetails.postValue(Event(Resource.loading()))
        viewModelScope.launch {
            try {
                rdocDetails.postValue(
                    Event(Resource.success(getResaleDocUseCase.getResaleDocument(rdocId).first().toUiModel()))
                )
            } catch (e: Exception) {
                rdocDetails.postValue(Event(Resource.error(e)))
            }
        }
    }
}
