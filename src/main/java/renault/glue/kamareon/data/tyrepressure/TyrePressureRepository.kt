/*
 * Offers two ways to read tyre pressure for a VIN. The Rx path delegates to a
 * TyrePressureBackedItem built from the API service and the DAO, and emits the entity. The
 * coroutine path calls the service directly, maps the body to the domain model and wraps the
 * outcome in Result2.
 */
package renault.glue.kamareon.data.tyrepressure

import com.pelderio.core.facade.Result2

import renault.glue.kamareon.data.KamareonDatabase
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity

import io.reactivex.Single
import unnamed.TyrePressureBackedItem
import unnamed.TyrePressureDao
import unnamed.TyrePressureDataDomain as TyrePressureData2
import unnamed.TyrePressureMapper
import unnamed.TyrePressureApiService

class TyrePressureRepository(
  val kamareonDatabase: KamareonDatabase,
  val tyrePressureDao: TyrePressureDao,
  private val tyrePressureService: TyrePressureApiService,
  private val tyrePressureDomainMapper: TyrePressureMapper
) {

  fun getTyrePressure(
    vin: String,
    forceRefresh: Boolean = false
  ): Single<TyrePressureDataEntity> {
    // A new TyrePressureBackedItem is built on every call, and forceRefresh (false by default) is
    // passed to it unchanged.
    return TyrePressureBackedItem(vin, tyrePressureService, tyrePressureDao).getDataAsEntity(forceRefresh)
  }

  suspend fun getTyrePressureAsResult(vin: String): Result2<TyrePressureData2> {
    val result = tyrePressureService.getTyrePressureAsResponse(vin)
    // Only a successful response with a non-null body is mapped. A failed response, or a
    // successful one with a null body, becomes Result2.Error carrying the error body text.
    return if (result.response.isSuccessful) {
      val data = result.body
      if (data != null) {
        val tyrePressureData = tyrePressureDomainMapper.mapTyrePressureSchemaToDomain(data)
        Result2.Success(tyrePressureData)
      } else {
        Result2.Error(Exception("${result.errorBody}"))
      }
    } else {
      Result2.Error(Exception("${result.errorBody}"))
    }
  }

}
