/*
 * Retrofit endpoint that PATCHes a vehicle addressed by account id and VIN, sending API key and ID
 * token headers, a country query parameter and a list of PatchUnit operations as the body; the
 * returned Car arrives as a Single.
 */
package com.pelderio.carrepo.network;

import com.pelderio.core.models.Car;
import com.pelderio.core.models.PatchUnit;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import io.reactivex.Single;

public interface MileageEndPointInterface {

    @Headers({"accept: application/json"})
    @PATCH("/commerce/v1/accounts/{accountId}/vehicles/{vin}?")
    Single<Car> patchMileage(@Header("apiKey") String apiKey,
                                 @Header("x-gigya-id_token") String idToken,
                                 @Path("accountId") String accountId,
                                 @Path("vin") String idCar,
                                 @Query("country") String country,
                                 @Body List<PatchUnit<Object>> mileagePojo);

}
