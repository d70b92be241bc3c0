/*
 * Declares a GET to /v2/pois/charging-stations with latitude, longitude and radius as query
 * values, yielding one ChargeStationResponse as an Rx Single.
 */
package renault.glue.kamareon.data.network.remoteservices

import retrofit2.http.GET

interface RxKamereonBffEndpointInterface {

    @GET("/v2/pois/charging-stations")
    fun getChargingSpots(@unnamed.QueryParam("latitude") lat : Double,
                         @unnamed.QueryParam("longitude") longitude : Double,
                         @unnamed.QueryParam("radius") radius : Float)
            : io.reactivex.Single<renault.glue.kamareon.data.models.battery.ChargeStationResponse>
}
