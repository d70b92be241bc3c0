/*
 * Declares the Retrofit endpoints for a car page: connected vehicles, remote actions, dashboard
 * and alerts, each for one account and vehicle. Every call is a suspend function that sends the
 * same apiKey and identity-token headers, fills path segments from accountId and vin, and returns
 * the decoded body wrapped in ApiResponse.
 */
package com.pelderio.carrepo.data.car

import com.pelderio.carrepo.data.model.ConnectedVehiclesSchema
import com.pelderio.carrepo.data.model.DashboardSchema
import com.pelderio.carrepo.data.model.VehicleAlertSchema
import com.pelderio.carrepo.data.model.remotes.RemoteSchema
import unnamed.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and each method must be called from a
 * coroutine.
 */
interface CarPageAPI {
  /**
   * Because the path starts with a slash, Retrofit resolves it against the host of the base URL
   * and drops any path the base URL carries. Retrofit leaves out a null query value, so passing
   * null for oms omits that parameter.
   */
  @GET("/myr/api/v1/accounts/{accountId}/connected-vehicles")
  @Headers("accept: application/json")
  suspend fun getConnectedVehicles(
    @Header("apiKey") apiKey: String,
    @Header("x-gigya-id_token") token: String,
    @Path("accountId") accountId: String,
    @Query("country") country: String,
    @Query("vin") vin: String,
    @Query("locale") locale: String,
    @Query("oms") oms: Boolean?
  ): ApiResponse<ConnectedVehiclesSchema?>

  @GET("/myr/api/v1/accounts/{accountId}/vehicles/{vin}/remotes")
  @Headers("accept: application/json")
  suspend fun getRemotes(
    @Header("apiKey") apiKey: String,
    @Header("x-gigya-id_token") token: String,
    @Path("accountId") accountId: String,
    @Path("vin") vin: String,
    @Query("country") country: String
  ): ApiResponse<List<RemoteSchema>>

  /**
   * The engineEnergyType and connected arguments are sent under the query names type and paired.
   */
  @GET("/myr/api/v1/accounts/{accountId}/vehicles/{vin}/dashboard")
  @Headers("accept: application/json")
  suspend fun getDashboard(
    @Header("apiKey") apiKey: String,
    @Header("x-gigya-id_token") token: String,
    @Path("accountId") accountId: String,
    @Path("vin") vin: String,
    @Query("country") country: String,
    @Query("locale") locale: String,
    @Query("type") engineEnergyType: String,
    @Query("paired") connected: Boolean
  ): ApiResponse<DashboardSchema>

  /**
   * Unlike the other three endpoints, this path sits under /commerce/v1 rather than /myr/api/v1,
   * so it reaches a different route on the same host.
   */
  @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/alerts")
  @Headers("accept: application/json")
  suspend fun getVehicleAlerts(
    @Header("apiKey") apiKey: String,
    @Header("x-gigya-id_token") token: String,
    @Path("accountId") accountId: String,
    @Path("vin") vin: String,
    @Query("country") country: String,
    @Query("lang") lang: String
  ): ApiResponse<List<VehicleAlertSchema>>
}
