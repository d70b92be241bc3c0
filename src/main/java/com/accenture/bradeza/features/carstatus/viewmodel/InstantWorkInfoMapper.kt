/*
 * Maps WorkManager's unique-work info list for HVAC instant work to a one-shot Event LiveData. It
 * emits a value only when the first WorkInfo's output VIN equals the VIN stored in prefs.
 */
package com.accenture.bradeza.features.carstatus.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import com.pelderio.core.facade.Resource
import unnamed.Event
import unnamed.WorkResult
import unnamed.toResource

class InstantWorkInfoMapper(private val model: HvacViewModel) : Function<List<WorkInfo>, LiveData<Event<Resource<WorkResult>>>> {

    override fun apply(workInfoList: List<WorkInfo>): LiveData<Event<Resource<WorkResult>>> {
        val workInfo = workInfoList.firstOrNull()
        // A null list head or missing output key gives a null workerVin, which never matches.
        val workerVin = workInfo?.outputData?.getString("last_hvac_instant_vin")
        val vin = model.prefs.getVin()
        val workInfoMutable = workInfoList
            .firstOrNull()
        return if (vin != null && vin == workerVin) {
            MutableLiveData(Event(workInfoMutable?.toResource()))
        } else {
            // A LiveData with no value, so observers see nothing for an unrelated or unfinished
            // worker result.
            MutableLiveData<Event<Resource<WorkResult>>>()
        }
    }
}
