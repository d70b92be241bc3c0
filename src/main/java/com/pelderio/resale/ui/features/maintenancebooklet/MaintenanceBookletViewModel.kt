/*
 * Downloads a vehicle's maintenance booklet PDF into a caller-chosen Uri and reports progress as
 * one-shot events. The public method checks its inputs, posts a loading state, then in
 * viewModelScope takes the first stream response and hands its body to the saver. It posts success
 * with the Uri, or an error whose text comes from the wording map.
 */
package com.pelderio.resale.ui.features.maintenancebooklet

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.MaintenanceBookletDataSource
import unnamed.ResaleRepositoryHolder

internal class MaintenanceBookletViewModel(
    private val getMaintenanceBookletStreamUseCase: MaintenanceBookletDataSource,
    private val saveMaintenanceBookletPdfUseCase: ResaleRepositoryHolder,
    private val maintenanceBookletErrorHandler: MaintenanceBookletErrorHandler
) : BaseViewModel() {

    private val mutablePdfLiveData = MutableLiveData<Event<Resource<Uri?>>>()
    val maintenanceBookletPdfLiveData: LiveData<Event<Resource<Uri?>>> = mutablePdfLiveData

    /**
     * A null or empty vin or a null uri posts the OTHER error at once and returns, so no loading
     * state is posted.
     */
    fun downloadMaintenanceBookletPDF(vin: String?, uri: Uri?, wording: Map<String, String>) {
        uri.toString()
        if (vin.isNullOrEmpty() || uri == null) {
            uri.toString()
            mutablePdfLiveData.postValue(
                Event(
                    Resource.error(
                        MaintenanceBookletErrorHandler.MaintenanceBookletErrorEnum.OTHER.getErrorMessage(wording)
                    )
                )
            )
            return
        }
        // Loading is posted before the coroutine starts, so observers see it before any result.
        mutablePdfLiveData.postValue(Event(Resource.loading()))
        viewModelScope.launch {
            try {
                // Only the first emission of the stream is used; a null body makes the `!!` throw,
                // which the catch below turns into an error event.
                val response = getMaintenanceBookletStreamUseCase.getMaintenanceBookletStream(vin).first()
                val saved = saveMaintenanceBookletPdfUseCase.saveMaintenanceBookletPdf(uri, response.body!!)
                // Comparing with true treats both false and null as a failed save.
                if (saved == true) {
                    mutablePdfLiveData.postValue(Event(Resource.success(uri)))
                } else {
                    mutablePdfLiveData.postValue(
                        Event(
                            Resource.error(
                                MaintenanceBookletErrorHandler.MaintenanceBookletErrorEnum.OTHER.getErrorMessage(wording)
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                e.toString()
                // Errors from exceptions carry the exception text plus a message picked by the
                // handler for this exception.
                mutablePdfLiveData.postValue(
                    Event(
                        Resource.error(
                            e.toString(),
                            maintenanceBookletErrorHandler.handleError(e)
                                .getErrorMessage(wording)
                        )
                    )
                )
            }
        }
    }
}
