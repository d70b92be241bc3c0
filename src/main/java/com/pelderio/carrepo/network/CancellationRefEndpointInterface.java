/*
 * Retrofit endpoint that fetches cancellation reasons as an Rx Single, sending the API key as a
 * header and the reference code, country and locale as query parameters, with a JSON accept
 * header.
 */
package com.pelderio.carrepo.network;

import androidx.annotation.Keep;

import com.pelderio.shared.models.CancellationReasonsResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import io.reactivex.Single;

@Keep
public interface CancellationRefEndpointInterface {
    public static final String API_KEY = "apiKey";
    public static final String TOKEN = "x-gigya-id_token";

    @Headers({"accept: application/json"})
    @GET("commerce/v1/entities/countries-values?")
    Single<CancellationReasonsResponse> getCancellationReasons(@Header("apiKey") String apiKey, @Query("referenceCode") String refCode, @Query("country") String country, @Query("locale") String locale);
}
