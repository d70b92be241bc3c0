/*
 * Wraps a ResaleRepository and forwards saving a maintenance booklet PDF to it, returning the
 * repository's nullable Boolean result as is.
 */
package unnamed

import android.net.Uri

import com.pelderio.resale.data.ResaleRepository
import okhttp3.ResponseBody

class ResaleRepositoryHolder(
    resaleRepository: ResaleRepository
) {
    val repository: ResaleRepository = resaleRepository

    suspend fun saveMaintenanceBookletPdf(fileUri: Uri, maintenanceBookletType: ResponseBody): Boolean? {
        return repository.saveMaintenanceBookletPDF(fileUri, maintenanceBookletType)
    }
}
