/*
 * Fetches one person's communication preferences from two remote calls and caches them as rows in
 * the local database, through the RxNetworkBoundResource hooks it overrides. createCall zips the
 * purposes response with the country-values response into one Response, forwarding an HTTP failure
 * from either. saveCallResult then replaces every stored row for personId with rows built by
 * buildCommunicationPreferenceFromPurpose, inside one database transaction. loadFromDb streams
 * that person's rows from the DAO, and shouldFetch reports whether those rows are empty or stale.
 */
package com.pelderio.personrepo.network

import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse
import com.pelderio.personrepo.models.countriesvalues.Values
import com.pelderio.personrepo.sharedmodels.request.Purpose
import com.pelderio.shared.repository.RxNetworkBoundResource

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

import unnamed.CommunicationPreferenceDao
import unnamed.CommunicationTypeCountriesSource

/**
 * The cached type is the list of preference rows; the remote type is a nullable pair of purposes
 * and country values, null when either body was missing.
 */
internal class CommunicationPreferenceNetworkBoundResource(
    val wiredAPIService: CommunicationTypeCountriesSource,
    val personDb: PersonsDatabase,
    val communicationPreferenceDao: CommunicationPreferenceDao,
    val personId: String
) : RxNetworkBoundResource<List<CommunicationPreference>, Pair<List<Purpose>, List<Values>>?>() {


    override val logTag: String get() = CommunicationPreference::class.java.simpleName

    /**
     * zip emits only once both sources have emitted, so the purposes call and the country-values
     * call run side by side; an Rx error from either source fails the whole call rather than
     * producing a Response.
     */
    override fun createCall(): Flowable<Response<Pair<List<Purpose>, List<Values>>?>> =
        Observable.zip(
            wiredAPIService.wiredEndpoint.getPurposes(
                wiredAPIService.targetApi.apikey,
                wiredAPIService.preferencesManager.wiredToken,
                personId,
                wiredAPIService.country,
                wiredAPIService.locale
            ).subscribeOn(Schedulers.io()).map { it.response },
            wiredAPIService.getCommunicationTypeCountries(),
            // Forwards the first failed response, otherwise pairs the purposes with the country values
            BiFunction<Response<List<Purpose>>, Response<CountriesValuesResponse>, Response<Pair<List<Purpose>, List<Values>>?>> { purposesResponse, countriesValues ->
                val purposesRaw = purposesResponse.raw()
                // Purposes are checked first, so when both calls fail it is the purposes error
                // body and raw response that get forwarded.
                if (!purposesRaw.isSuccessful) {
                    // Response.error needs a non-null body, so an empty body is used when the
                    // failed response carried none.
                    return@BiFunction Response.error(
                        purposesResponse.errorBody() ?: "".toResponseBody("json".toMediaTypeOrNull()),
                        purposesRaw
                    )
                }
                val countriesRaw = countriesValues.raw()
                if (!countriesRaw.isSuccessful) {
                    return@BiFunction Response.error(
                        countriesValues.errorBody() ?: "".toResponseBody("json".toMediaTypeOrNull()),
                        countriesRaw
                    )
                }
                val purposes = purposesResponse.body()
                val values = countriesValues.body()?.values
                // The success reuses the purposes raw response; a missing purposes body or a
                // missing values list gives a null body, which saveCallResult then skips.
                Response.success(
                    if (purposes != null && values != null) Pair(purposes, values) else null,
                    purposesRaw
                )
            }
        ).toFlowable(BackpressureStrategy.LATEST)

    override fun saveCallResult(item: Pair<List<Purpose>, List<Values>>?): Completable =
        Completable.fromAction {
            // Delete and insert run in one transaction, so readers never see this person with no
            // rows between the two steps. A success without body stores nothing.
            if (item != null) personDb.runInTransaction { replacePreferences(item) }
        }.doOnComplete {
            logTag
        }

    /**
     * For example, an empty cache returns true, and so do three cached rows where just one reports
     * isDataTooOld.
     */
    override fun shouldFetch(data: List<CommunicationPreference>): Boolean =
        data.isEmpty() || data.any { it.isDataTooOld }

    override fun loadFromDb(): Flowable<List<CommunicationPreference>> =
        communicationPreferenceDao.findByPerson(personId)
            .doOnNext {
                logTag
                personId
            }
            .doOnError {
                logTag
                personId
            }

    /**
     * Must run inside the transaction opened by saveCallResult; deleting first means purposes
     * absent from the new response leave no rows behind.
     */
    private fun replacePreferences(request: Pair<List<Purpose>, List<Values>>) {
        communicationPreferenceDao.deleteByPerson(personId)
        communicationPreferenceDao.insertAll(
            buildCommunicationPreferenceFromPurpose(
                personId,
                request.first,
                request.second
            )
        )
    }

    /**
     * Flattens purposes, then their consents, then their agreements into one row per agreement. An
     * agreement is dropped when Consent.fromString returns null or when no country value has a
     * valueCode equal to the agreement type. For example, one purpose with two consents of two
     * agreements each, where one agreement type has no country value, yields three rows.
     */
    fun buildCommunicationPreferenceFromPurpose(
        personId: String,
        purposes: List<Purpose>,
        countriesvalues: List<Values>
    ): List<CommunicationPreference> {
        val list = ArrayList<CommunicationPreference>()
        for (purpose in purposes) {
            val purposeType = purpose.purposeType
            for (consent in purpose.consents) {
                val scopeType = consent.scopeType
                for (agreement in consent.agreements) {
                    val consentValue = CommunicationPreference.Consent.fromString(agreement.value)
                    // Takes the first matching country value; isActive is true only when its
                    // status is exactly "ACTIVE", false for any other status, and null when
                    // nothing matches.
                    val isActive = countriesvalues
                        .firstOrNull { it.valueCode == agreement.type }
                        ?.let { it.status == "ACTIVE" }
                    if (consentValue != null && isActive != null) {
                        list.add(
                            CommunicationPreference(
                                personId,
                                purposeType,
                                scopeType,
                                agreement.type,
                                consentValue,
                                agreement.displayValue,
                                isActive,
                                System.currentTimeMillis()
                            )
                        )
                    }
                }
            }
        }
        return list
    }

}
