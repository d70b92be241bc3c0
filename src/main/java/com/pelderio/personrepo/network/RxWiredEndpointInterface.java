/*
 * Declares the Retrofit service for the commerce API calls used by the person repository: country
 * value lookups, account registration, reading and patching a person, patching and deleting an
 * account, reading and posting marketing purposes, and changing a password. Every method sends an
 * apiKey header. The calls on an existing person or account also send the id token header and put
 * the id into the path. Results come back as an RxJava Observable or Single, so no request is made
 * until the returned stream is subscribed.
 */
package com.pelderio.personrepo.network;

import com.pelderio.consents.settings.domain.usecase.model.PatchUnitDomain;
import com.pelderio.core.models.PatchUnit;
import com.pelderio.personrepo.models.GPerson;
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse;
import com.pelderio.personrepo.sharedmodels.GigyaResponse;
import com.pelderio.personrepo.sharedmodels.RegistrationPersonV2;
import com.pelderio.personrepo.sharedmodels.request.Purpose;
import com.pelderio.personrepo.sharedmodels.request.UpdatePassword;

import java.util.List;

import unnamed.ApiResponse;
import retrofit2.http.Body;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.HTTP;
import io.reactivex.Observable;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Single;

public interface RxWiredEndpointInterface {

    /**
     * Returns the country values for one reference code, filtered by country and locale and
     * wrapped in ApiResponse.
     */
    @GET("/commerce/v1/entities/countries-values")
    @Headers({"accept: application/json"})
    Observable<ApiResponse<CountriesValuesResponse>> getCommunicationTypeCountriesValues(@Header("apiKey") String apiKey, @Query("referenceCode") String referenceCode, @Query("country") String country, @Query("locale") String locale);

    @POST("/commerce/v1/accounts/register")
    Observable<GigyaResponse> register(@Header("Content-Type") String contentType, @Header("apiKey") String apiKey, @Query("country") String country, @Query("brand") String brand, @Body RegistrationPersonV2 registrationPersonV2);

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for cb or
     * displayAccounts drops that parameter from the URL.
     */
    @GET("/commerce/v1/persons/{id}")
    @Headers({"accept: application/json"})
    Observable<GPerson> getPerson(@Header("apiKey") String apiKey, @Header("x-gigya-id_token") String idToken, @Path("id") String id, @Query("country") String country, @Query("cb") Boolean cb, @Query("displayAccounts") String displayAccounts);

    /**
     * Same path as patchPersonV2; this variant adds lastModificationOrigin, takes generic patch
     * units and answers with a ResponseBody instead of the updated person.
     */
    @Headers({"accept: application/json"})
    @PATCH("/commerce/v1/persons/{id}")
    Observable<ResponseBody> patchPerson(@Header("apiKey") String apiKey, @Header("x-gigya-id_token") String idToken, @Path("id") String id, @Query("lastModificationOrigin") String lastModificationOrigin, @Query("country") String country, @Body List<PatchUnit<Object>> list);

    /**
     * A Single emits exactly one value, here the person as returned after the patch, or an error.
     */
    @Headers({"accept: application/json"})
    @PATCH("/commerce/v1/persons/{id}")
    Single<GPerson> patchPersonV2(
        @Header("apiKey") String apiKey,
        @Header("x-gigya-id_token") String idToken,
        @Path("id") String id,
        @Query("country") String country,
        @Body List<PatchUnitDomain> patchUnitDomainList
    );

    @HTTP(method = "DELETE", path = "/commerce/v1/accounts/{id}")
    @Headers({"accept: application/json"})
    Single<ApiResponse<Void>> deleteAccount(@Header("apiKey") String apiKey, @Header("x-gigya-id_token") String idToken, @Path("id") String id, @Query("country") String country, @Query("cancellationReasonLabel") String cancellationReasonLabel, @Query("cancellationReasonCode") String cancellationReasonCode, @Query("brand") String brand);

    /**
     * purposeType, sourceType and subSourceType are fixed in the path, and Retrofit appends
     * country after them.
     */
    @Headers({"accept: application/json"})
    @POST("/commerce/v1/persons/{id}/purposes?purposeType=MARKETING&sourceType=DIGITAL&subSourceType=BRADEZA")
    Observable<ApiResponse<Void>> postPurposes(@Header("apiKey") String apiKey, @Header("x-gigya-id_token") String idToken, @Path("id") String id, @Query("country") String country, @Body List<Purpose> list);

    @PATCH("/commerce/v1/accounts/{id}")
    @Headers({"accept: application/json"})
    Observable<ResponseBody> patchAccount(@Header("apiKey") String apiKey, @Header("x-gigya-id_token") String idToken, @Path("id") String id, @Query("country") String country, @Body List<PatchUnit<Object>> list);

    /**
     * Reads only marketing purposes, because purposeType and scopeType are fixed in the path.
     */
    @GET("/commerce/v1/persons/{id}/purposes?purposeType=MARKETING&scopeType=RENAULTGROUP")
    @Headers({"accept: application/json"})
    Observable<ApiResponse<List<Purpose>>> getPurposes(@Header(
        "apiKey") String apiKey, @Header("x-gigya-id_token") String idToken, @Path("id") String id, @Query("country") String country, @Query("locale") String locale);

    /**
     * The reply is returned as a raw ResponseBody, so the caller parses it if it needs the
     * content.
     */
    @Headers({"accept: application/json"})
    @POST("/commerce/v1/accounts/{id}/password")
    Observable<ResponseBody> updatePassword(@Header("apiKey") String apiKey, @Header("x-gigya-id_token") String idToken, @Path("id") String id, @Body UpdatePassword updatePassword);

}
