/*
 * Declares the Retrofit calls that fetch tyre pressure for one car, addressed by account id and
 * VIN, with a country query parameter. Both methods send the same API-key and id-token headers and
 * a JSON:API content type to the same path. The first emits the parsed schema through an RxJava
 * Single.
 */
package renault.glue.kamareon.data.tyrepressure

import renault.glue.kamareon.data.tyrepressure.models.TyrePressureSchema

import unnamed.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface TyrePressureEndPoint {
  @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/pressure")
  @Headers("Content-type: application/vnd.api+json")
  fun getTyrePressure(
    @Header("apiKey") apiKey: String,
    @Header("x-gigya-id_token") token: String,
    @Path("id") accountId: String,
    @Path("vin") vin: String,
    @Query("country") country: String
  ): Single<TyrePressureSchema>

  /**
   * Same request as getTyrePressure, but it suspends and returns the ApiResponse wrapper instead
   * of a Single.
   */
  @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/pressure")
  @Headers("Content-type: application/vnd.api+json")
  suspend fun getTyrePressureAsResponse(
    @Header("apiKey") apiKey: String,
    @Header("x-gigya-id_token") token: String,
    @Path("id") accountId: String,
    @Path("vin") vin: String,
    @Query("country") country: String
  ): ApiResponse<TyrePressureSchema>
}
