package unnamed

import android.net.Uri

import com.pelderio.resale.data.ResaleRepository

class ResaleRepositoryHolder(
    resaleRepository: ResaleRepository
) {
    val repository: ResaleRepository = resaleRepository

    /**
     * Passes the call straight through and returns the repository's nullable result unchanged.
     */
    suspend fun saveMaintenanceBookletPdf(fileUri: Uri, maintenanceBookletType: ErrorBody): Boolean? {
        return repository.saveMaintenanceBookletPDF(fileUri, maintenanceBookletType)
    }
}
