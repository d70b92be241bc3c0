/*
 * Loads the static maintenance data for one VIN. setVin feeds the vin LiveData, and
 * staticMaintenance switch-maps each new VIN to a fresh LiveData that the use case fills through
 * LiveDataResourceObserver on the schedulers from applySchedulersSingle. Every subscription is
 * added to disposables, which are cleared when the view model is cleared.
 */
package com.pelderio.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.pelderio.core.facade.Resource
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.BaseViewModel
import unnamed.ErrorConverter
import unnamed.GenericErrorResponse
import unnamed.LiveDataResourceObserver
import unnamed.ResourceFactory
import androidx.lifecycle.MutableLiveData
import unnamed.StaticMaintenanceUseCase
import unnamed.applySchedulersSingle

class StaticMaintenanceViewModel @Inject constructor(
    val getStaticMaintenancesUseCase: StaticMaintenanceUseCase,
    val genericErrorConverter: ErrorConverter<StaticMaintenance>
) : BaseViewModel() {

    private val disposables = CompositeDisposable()
    private val vin = MutableLiveData<String>()
    /**
     * With switchMap, nothing is fetched until the result is observed, and the previous VIN's
     * LiveData is dropped once the VIN changes.
     */
    val staticMaintenance: LiveData<Resource<StaticMaintenance>> by lazy {
        vin.switchMap { getStaticMaintenance(it) }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun setVin(vin: String?) {
        // A repeated VIN is ignored, so the same vehicle is not fetched twice.
        if (vin != this.vin.value) {
            this.vin.setValue(vin)
        }
    }

    private fun getStaticMaintenance(vin: String?) : LiveData<Resource<StaticMaintenance>> {
        val liveData = MutableLiveData<Resource<StaticMaintenance>>()
        // A null or empty VIN skips the use case and yields an immediate error resource.
        if (!vin.isNullOrEmpty()) {
            val staticMaintenanceDisposable =
                getStaticMaintenancesUseCase
                    .execute(vin)
                    .compose(applySchedulersSingle())
                    .subscribeWith(LiveDataResourceObserver<StaticMaintenance>(liveData, genericErrorConverter))

            disposables.add(staticMaintenanceDisposable)
        } else {
            liveData.value = ResourceFactory.error("Invalid parameters", GenericErrorResponse("WIRED", "VIN is empty"))
        }
        return liveData
    }
}
