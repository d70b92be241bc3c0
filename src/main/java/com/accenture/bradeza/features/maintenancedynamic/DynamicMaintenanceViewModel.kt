/*
 * Builds the maintenance screen state for one car: a dynamic maintenance request and a static
 * maintenance request run side by side, and their results are zipped into one MaintenanceUiModel.
 * That model is posted to LiveData as a Resource. Each request turns its own failure into a
 * fallback UI model through onErrorReturn, so the zip's error branch only sees errors that get
 * past those handlers. Each refreshData call clears the earlier subscription, so only the latest
 * refresh posts. onCleared disposes everything for good.
 */
package com.accenture.bradeza.features.maintenancedynamic

import androidx.lifecycle.LiveData
import com.accenture.bradeza.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.getOrKey
import com.pelderio.maintenancerepo.maintenances.domain.model.MaintenanceItem
import com.pelderio.maintenancerepo.maintenances.domain.model.Maintenances
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.network.ServiceCallException
import io.reactivex.disposables.CompositeDisposable
import unnamed.DynamicMaintenanceUiModel
import io.reactivex.functions.Function
import unnamed.GetMaintenancesUseCase
import unnamed.StaticMaintenanceUseCase as GetStaticMaintenancesUseCase
import unnamed.MaintenanceCarUi
import unnamed.MaintenanceErrorUi
import unnamed.MaintenanceSplitUi
import unnamed.MaintenanceUiModel
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableJust
import unnamed.ReferenceItemUI
import unnamed.RemoteConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import unnamed.toMaintenanceError
import unnamed.toTimelineItemUI

open class DynamicMaintenanceViewModel(private val getMaintenancesUseCase: GetMaintenancesUseCase,
                                       private val getStaticMaintenancesUseCase: GetStaticMaintenancesUseCase,
                                       private val remoteConfig: RemoteConfig,
                                       private val wording: Map<String, String>,
                                       open val locale: String) : ViewModel() {

    /**
     * Holds the current refresh's subscription. It is cleared at the start of every refreshData
     * and disposed once in onCleared.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val maintenancesResult: MutableLiveData<Resource<MaintenanceUiModel>> = MutableLiveData()
    /**
     * Read-only view of maintenancesResult for observers. Values are set with postValue, so they
     * may come from a background thread.
     */
    open val upcomingMaintenances: LiveData<Resource<MaintenanceUiModel>> = maintenancesResult

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    open fun refreshData(maintenanceCarUI: MaintenanceCarUi) {
        // clear cancels a refresh still in flight but keeps the container usable, unlike dispose,
        // which would make the addTo below dispose the new subscription at once.
        disposables.clear()
        val dynamicMaintenanceRequest = getDynamicMaintenance(maintenanceCarUI)
        val staticMaintenanceRequest = getStaticMaintenance(remoteConfig, maintenanceCarUI)

        // zip pairs items from the two sources in order, so nothing is posted until both requests
        // have emitted.
        val zipRequest = Observable
                .zip(dynamicMaintenanceRequest, staticMaintenanceRequest, ::zipRequests)
                .subscribe({
                    maintenancesResult.postValue(Resource.success(it))
                }, {
                    maintenancesResult.postValue(Resource.error(it))
                })
        zipRequest.addTo(disposables)
    }


    private fun getDynamicMaintenance(maintenanceCarUI: MaintenanceCarUi): Observable<DynamicMaintenanceUiModel> {
        return getMaintenancesUseCase.execute(maintenanceCarUI.vin,
                maintenanceCarUI.hasDynamicMileageEnabled,
                maintenanceCarUI.mileageInfo?.mileage,
                maintenanceCarUI.mileageInfo?.mileageUnit,
                maintenanceCarUI.mileageInfo?.mileageDate,
                maintenanceCarUI.brand)
                .toObservable()
                .compose(applySchedulers())
                .map(Function<Maintenances, DynamicMaintenanceUiModel> {
                    // Items whose criticality is unknown or non-zero go to the first list, the rest to the second
                    val (scheduledList, forecastList) = it.maintenances.sortedWith(DateComparator())
                            .partition { m -> (m.criticality == null || m.criticality != 0) }
                    // A null isElectric counts as false.
                    val isElectric = maintenanceCarUI.isElectric == true
                    return@Function MaintenanceSplitUi(scheduledList.toTimelineItemUI(wording, isElectric),
                            forecastList.toTimelineItemUI(wording, isElectric))
                })
                .onErrorReturn(Function<Throwable, DynamicMaintenanceUiModel> {
                    // The call-us flag is true only when remote config has a non-empty
                    // "display_call_us_block" entry for this locale. A missing entry gives null,
                    // which gives false.
                    var displayTelephoneNumber = false
                    if (it is ServiceCallException) {
                        val callUs = remoteConfig.getStringMap("display_call_us_block")[locale]
                        displayTelephoneNumber = !callUs.isNullOrEmpty()
                        // If the body can't be read or mapped, control falls through to the
                        // generic error below.
                        it.asErrorBody<WiredErrorResponse>()?.toMaintenanceError(displayTelephoneNumber)?.let { error ->
                            return@Function error
                        }
                    }
                    // Generic error for any non-ServiceCallException, or for a service error that
                    // gave no usable body.
                    return@Function MaintenanceErrorUi(R.drawable.ic_confused, "car_maintenance_unknown_requester", true)
                })
    }

    private fun getStaticMaintenance(remoteConfig: RemoteConfig, maintenanceCarUI: MaintenanceCarUi): Observable<ReferenceItemUI> {
        // When the flag is off, no static request is made and the default header with the car
        // image is emitted straight away.
        return if (remoteConfig.getBoolean("static_maintenance")) {
            getStaticMaintenancesUseCase.execute(maintenanceCarUI.vin)
                    .toObservable()
                    .compose(applySchedulers())
                    .map(StaticMaintenanceMapper(maintenanceCarUI))
                    .onErrorReturn(Function<Throwable, ReferenceItemUI> {
                        // A failed static request falls back to the same header as the flag-off
                        // branch, so it never fails the zip. A missing image URL becomes an empty
                        // string.
                        ReferenceItemUI(wording.getOrKey("upcoming_maintenance"), false, maintenanceCarUI.imageCarUrl
                                ?: "")
                    })
        } else {
            ObservableJust(ReferenceItemUI(wording.getOrKey("upcoming_maintenance"), false, maintenanceCarUI.imageCarUrl
                    ?: ""))
        }
    }

    private fun zipRequests(dynamicMaintenance: DynamicMaintenanceUiModel, staticMaintenance: ReferenceItemUI): MaintenanceUiModel {
        return MaintenanceUiModel(staticMaintenance, dynamicMaintenance)
    }

    private inner class StaticMaintenanceMapper(private val maintenanceCarUI: MaintenanceCarUi) : Function<StaticMaintenance, ReferenceItemUI> {
        override fun apply(staticMaintenance: StaticMaintenance): ReferenceItemUI {
            // Non-empty static content gives the "car_maintenance_service_book" header and true.
            // Empty content gives the generic "upcoming_maintenance" header and false.
            val hasStaticContent = staticMaintenance.maintenance.isNotEmpty()
            val headerWordingKey = if (hasStaticContent) "car_maintenance_service_book" else "upcoming_maintenance"
            return ReferenceItemUI(wording.getOrKey(headerWordingKey), hasStaticContent, maintenanceCarUI.imageCarUrl ?: "")
        }
    }

    /**
     * Compares items by date with compareValues, so items with a null date sort before dated ones.
     */
    private class DateComparator : Comparator<MaintenanceItem> {
        override fun compare(o1: MaintenanceItem, o2: MaintenanceItem): Int {
            return compareValues(o1.date, o2.date)
        }
    }
}
