package com.pelderio.carrepo.network;

import com.pelderio.core.models.Car;
import com.pelderio.core.models.PatchUnit;

import java.util.List;

import unnamed.Body;
import unnamed.PATCH;
import unnamed.Path;
import unnamed.Header;
import unnamed.Headers;
import unnamed.Query;
import unnamed.Single;

public interface MileageEndPointInterface {

    /**
     * Unlike the cancellation endpoint, this path starts with '/'. accountId and vin fill the
     * placeholders.
     */
    @Headers({"accept: application/json"})
    @PATCH("/commerce/v1/accounts/{accountId}/vehicles/{vin}?")
    Single<Car> patchMileage(@Header("apiKey") String apiKey,
                                 @Header("x-gigya-id_token") String idToken,
                                 @Path("accountId") String accountId,
                                 @Path("vin") String idCar,
                                 @Query("country") String country,
                                 @Body List<PatchUnit<Object>> mileagePojo);

}
