/*
 * Keeps the state for pinning a car's parked position on the map: saving, resetting or deleting
 * the pin, reloading it from storage, and fetching details between an origin and a destination.
 * Save and delete calls chain into getPinnedPosition, which reloads the stored position and
 * publishes it tagged with the action that caused the reload. Camera updates set on
 * pinMyCarGeoLiveData drive the details fetch through a switchMap. Each kind of request has its
 * own CompositeDisposable, which is cleared before a new subscription, so only the latest request
 * of that kind stays subscribed.
 */
package com.pelderio.maps.ui.features.pinmycar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.maps.domain.model.PinnedPosition
import com.pelderio.maps.domain.usecase.GetEngineEnergyTypeUseCase
import com.pelderio.maps.domain.usecase.PinMyCarUseCase
import com.pelderio.maps.ui.model.PinnedPositionAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import unnamed.ErrorMapper
import unnamed.Event
import unnamed.GetPinnedPositionUseCase
import unnamed.PinMyCarDetailsUI as PinMyCarDetailsUi
import unnamed.PinMyCarGeoUI as PinMyCarGeoUi
import unnamed.PinnedPositionDeleter
import unnamed.PinnedPositionObserver
import unnamed.PinnedPositionUi
import unnamed.PinnedPositionUseCase
import unnamed.ResourceLiveDataObserver
import unnamed.toPinMyCarDetailsUI
import unnamed.toPinnedPositionUi

class SharedMapPinMyCarViewModel(
	private val getPinnedPositionUseCase: GetPinnedPositionUseCase,
	private val pinnedPositionUseCase: PinnedPositionUseCase,
	private val pinMyCarUseCase: PinMyCarUseCase,
	private val errorHandlerAdapter: ErrorMapper,
	private val deletePinnedPositionUseCase: PinnedPositionDeleter,
	private val getEngineEnergyTypeUseCase: GetEngineEnergyTypeUseCase
) : ViewModel() {

	/**
	 * Reset and delete share deleteComposite, so starting one disposes a pending call of the
	 * other.
	 */
	val saveComposite = CompositeDisposable()
	val getComposite = CompositeDisposable()
	val pinMyCarDetailsComposite = CompositeDisposable()
	val deleteComposite = CompositeDisposable()

	private val pinMyCarGeoLiveData: MutableLiveData<PinMyCarGeoUi> = MutableLiveData()
	fun getPinMyCarGeoLiveData() = pinMyCarGeoLiveData

	private val pinnedPosFromDbMutableLiveData = MutableLiveData<Event<Resource<PinnedPositionUi>>>()
	val pinnedPosFromDbLiveData: LiveData<Event<Resource<PinnedPositionUi>>> = pinnedPosFromDbMutableLiveData

	private val carElectricMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
	private val carElectricLiveData: LiveData<Boolean> = carElectricMutableLiveData

	private val pinMyCarDetailsMutableLiveData = MutableLiveData<Resource<PinMyCarDetailsUi>>()

	// Details are only requested once the camera has stopped moving.
	val pinMyCarDetailsLiveData: LiveData<Resource<PinMyCarDetailsUi>> =
		pinMyCarGeoLiveData.switchMap { pinMyCarGeoUi ->
			if (pinMyCarGeoUi.cameraStatus == CameraStatus.CAMERA_MOVEMENT_ENDED) {
				getPinMyCarDetails(pinMyCarGeoUi.origin, pinMyCarGeoUi.destination)
			}
			// The same LiveData is returned every time, so observers stay on one source whether or
			// not a fetch started.
			pinMyCarDetailsMutableLiveData
		}

	fun checkEnergyTypeCar() {
		viewModelScope.launch {
			// viewModelScope runs on the main thread, so value can be set directly; any energy
			// type other than ELECTRIC yields false.
			carElectricMutableLiveData.value =
				getEngineEnergyTypeUseCase.execute() == EnergyTypeEnum.ELECTRIC
		}
	}

	fun isCarElectric(): LiveData<Boolean> = carElectricLiveData

	fun savePosition(pinnedPosition: PinnedPosition) {
		saveComposite.clear()
		saveComposite.add(pinnedPositionUseCase.save(pinnedPosition)
			.map {
				// The stored position is reloaded only after save emits, so observers receive what
				// was actually persisted, tagged ADD_PINNED_POS.
				getPinnedPosition(PinnedPositionAction.ADD_PINNED_POS)
			}
			.subscribe())
	}

	fun resetPinnedPosition(pinnedPosition: PinnedPosition) {
		deleteComposite.clear()
		deleteComposite.add(deletePinnedPositionUseCase.deletePinnedPosition(pinnedPosition)
			.map {
				// Same delete call as deletePinnedPosition; only the action tag differs, letting
				// observers tell a reset from a delete.
				getPinnedPosition(PinnedPositionAction.RESET_PINNED_POS)
			}
			.subscribe())
	}

	fun deletePinnedPosition(pinnedPosition: PinnedPosition) {
		deleteComposite.clear()
		deleteComposite.add(deletePinnedPositionUseCase.deletePinnedPosition(pinnedPosition)
			.map {
				getPinnedPosition(PinnedPositionAction.DELETE_PINNED_POS)
			}
			.subscribe())
	}

	fun getPinnedPosition(action: PinnedPositionAction) {
		// Clearing first drops a reload still in flight, so an older read cannot overwrite the
		// newer result.
		getComposite.clear()
		getComposite.add(
			getPinnedPositionUseCase.getPositionFrmDb()
				.subscribeOn(Schedulers.io())
				.map { it.toPinnedPositionUi(action) }
				.subscribeWith(PinnedPositionObserver(pinnedPosFromDbMutableLiveData, action)))
	}

	fun getPinMyCarDetails(origin: LatLng, destination: LatLng) {
		pinMyCarDetailsComposite.clear()
		pinMyCarDetailsComposite.add(
			pinMyCarUseCase.getPinMyCarDetails(origin, destination)
				.doOnSubscribe {
					// postValue is used because the subscription may start off the main thread,
					// where setValue is not allowed.
					pinMyCarDetailsMutableLiveData.postValue(Resource.loading())
				}
				.map { it.toPinMyCarDetailsUI(destination) }
				.subscribeWith(ResourceLiveDataObserver(pinMyCarDetailsMutableLiveData, errorHandlerAdapter))
		)
	}

	override fun onCleared() {
		super.onCleared()
		// Disposing every subscription stops callbacks from posting into LiveData after the
		// ViewModel is gone.
		saveComposite.clear()
		getComposite.clear()
		pinMyCarDetailsComposite.clear()
		deleteComposite.clear()
	}
}
