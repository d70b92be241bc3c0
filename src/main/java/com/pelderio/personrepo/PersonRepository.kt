/*
 * Connects a local person store (personDao, communicationPreferenceDao, personDb) with a remote
 * person API reached through wiredAPIService. Reads from the store come back as Single, Flowable,
 * Flow or a suspend result. The remote fetch and login save each person they receive through
 * savePersonDetails, which also records that person's country in preferences. Person updates send
 * a list of PatchUnit entries and then fetch the person again, so the stored copy is refreshed by
 * that second call. Communication preferences are read through a network-bound resource exposed as
 * LiveData, and the local table is overwritten only after a successful post; remote calls
 * subscribe on the io scheduler.
 */
package com.pelderio.personrepo

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.PatchUnit
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.personrepo.models.GAddress
import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.models.GPhone
import com.pelderio.personrepo.network.CommunicationPreferenceNetworkBoundResource
import com.pelderio.personrepo.sharedmodels.request.Purpose
import com.pelderio.personrepo.sharedmodels.request.UpdatePassword

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Objects

import okhttp3.ResponseBody

import unnamed.ApiResponse
import unnamed.CommunicationPreferenceDao
import unnamed.CommunicationTypeCountriesSource
import unnamed.DateUtils4
import kotlinx.coroutines.flow.Flow
import unnamed.PersonBoundView
import unnamed.PersonDao
import unnamed.PersonDomain
import unnamed.PersonInfoRetriever
import unnamed.PersonInfoService
import unnamed.PreferencesManager as Preferences
import unnamed.RemoteConfigSource
import unnamed.toPersonDomain
import unnamed.toUpdatePatchUnit

class PersonRepository(

    private val wiredAPIService: CommunicationTypeCountriesSource,
    private val personDao: PersonDao,
    private val communicationPreferenceDao: CommunicationPreferenceDao,
    private val remoteConfig: RemoteConfigSource,
    private val personDb: PersonsDatabase,
    val brand: String,
    private val context: Context,
    private val prefs: Preferences
) : PersonInfoService, PersonInfoRetriever {

    /**
     * Reads only the local store and converts the stored row to the domain model; no network
     * request is made.
     */
    override fun getPerson(personId: String): Single<PersonDomain> =
        personDao.getPersonByPersonIdRx(personId).map { it.toPersonDomain() }

    /**
     * Local store only. The DAO decides what the Single does when no row matches the id.
     */
    fun getPersonByIdFromDb(id: String): Single<GPerson> =
        personDao.getPersonByPersonIdRx(id).doOnSuccess { Objects.toString(it) }

    fun getPersonFlowByIdFromDb(id: String): Flow<GPerson> = personDao.getPersonByPersonId(id)

    fun getPersonByIdFromDbFlowable(id: String): Flowable<GPerson> =
        personDao.getPersonByPersonIdFlowable(id)
            .doOnNext { Objects.toString(it) }

    /**
     * The person as the Wired back end has it (GET persons/{id}); each one received is stored
     * (savePersonDetails) before it goes on. displayAccounts asks for the accounts of this app
     * (its app name, the account type findAccountId looks for).
     */
    fun getPersonFromApi(
        personId: String,
        country: String,
        isCbRequested: Boolean = remoteConfig.getBoolean(RCI_PAYMENT)
    ): Flowable<GPerson> =
        wiredAPIService.wiredEndpoint.getPerson(
            wiredAPIService.targetApi.apikey,
            wiredAPIService.preferencesManager.wiredToken,
            personId,
            country,
            isCbRequested,
            wiredAPIService.appName
        ).subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.BUFFER)
            .doOnNext { gPerson -> savePersonDetails(gPerson) }

    /**
     * Suspends on the DAO lookup and maps the row to the domain model; nothing is fetched
     * remotely.
     */
    override suspend fun getPersonInfo(personId: String): PersonDomain {
        return personDao.getPersonByPersonDataById(personId).toPersonDomain()
    }

    /**
     * Signs the person in to the app's back end (POST /myr/api/v1/connection) with the Gigya token
     * held in the preferences; the product is the app name (R.string.myAppName). The current user
     * of the answer is stored before it goes on.
     */
    fun login(isCbRequested: Boolean, getRciData: Boolean): Flowable<GPerson> {
        // The same app-name string is passed twice, in the third-from-last and the last argument
        // positions of the login call.
        val product = context.getString(R.string.myAppName)
        return wiredAPIService.loginEndpoint.login(
            wiredAPIService.targetApi.apikey,
            wiredAPIService.preferencesManager.wiredToken,
            wiredAPIService.country,
            wiredAPIService.locale,
            product,
            isCbRequested,
            getRciData,
            product
        ).subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.BUFFER)
            .map { it.currentUser }
            .doOnNext { gPerson -> savePersonDetails(gPerson) }
    }

    /**
     * Sends one patch unit built from the phone list, then emits the person as reloaded by
     * patchPerson.
     */
    fun updateMobilePhoneFromApi(
        personId: String,
        country: String,
        gphones: List<GPhone>,
        isCbRequested: Boolean
    ): Flowable<GPerson> =
        patchPerson(personId, country, listOf(gphones.toUpdatePatchUnit()), isCbRequested)

    fun updatePersonFromApi(
        personId: String,
        country: String,
        boundView: PersonBoundView,
        gPerson: GPerson,
        isCbRequested: Boolean
    ): Flowable<GPerson> {
        // Units are added in order: firstName, lastName, addresses, then phones if present, so the
        // list holds three or four entries.
        val requests = mutableListOf<PatchUnit<Any>>()
        requests.add(PatchUnit("firstName", boundView.firstName))
        requests.add(PatchUnit("lastName", boundView.lastName))

        // When all four address fields are null or empty, addresses is patched to null. If any
        // single field has text, for example only city, a GAddress is built whose other fields
        // keep the null or empty values from boundView.
        if (boundView.region.isNullOrEmpty() && boundView.postalCode.isNullOrEmpty() && boundView.city.isNullOrEmpty() && boundView.address.isNullOrEmpty()) {
            requests.add(PatchUnit("addresses", null))
        } else {
            val address = GAddress()
            address.region = boundView.region
            address.postalCode = boundView.postalCode
            address.city = boundView.city
            address.addressLine1 = boundView.address
            // The address is sent as the string from toPatchString, built with the view's country.
            requests.add(PatchUnit("addresses", address.toPatchString(boundView.country)))
        }

        // This changes the caller's gPerson in place, so the caller sees the new value. An empty
        // string is stored as null rather than as "".
        if (!TextUtils.isEmpty((boundView.mobilePhone))) {
            gPerson.mobilePhone = boundView.mobilePhone
        } else {
            gPerson.mobilePhone = null
        }

        // enhance phones request
        val phones = gPerson.phones
        // When gPerson.phones is null, no phones unit is added.
        phones?.let {
            requests.add(phones.toUpdatePatchUnit())
        }

        return patchPerson(personId, country, requests, isCbRequested)
    }

    // Sends the patch, then reloads the person from the API
    private fun patchPerson(
        personId: String,
        country: String,
        requests: List<PatchUnit<Any>>,
        isCbRequested: Boolean,
    ): Flowable<GPerson> {
        // The patch is addressed to the person id held in the preferences, while the personId
        // argument is only used for the reload that follows it.
        return wiredAPIService.wiredEndpoint.patchPerson(
            wiredAPIService.targetApi.apikey,
            wiredAPIService.preferencesManager.wiredToken,
            wiredAPIService.preferencesManager.personId,
            wiredAPIService.appName,
            wiredAPIService.country,
            requests
        ).subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.DROP)
            .flatMap { getPersonFromApi(personId, country, isCbRequested) }
            .doOnNext { Objects.toString(it) }
    }

    /**
     * Runs inside doOnNext, so it runs on the io thread the upstream was subscribed on. Each saved
     * person replaces the stored USER_COUNTRY value.
     */
    private fun savePersonDetails(person: GPerson) {
        personDao.savePerson(person)
        prefs.putString(USER_COUNTRY, person.country)
    }

    /**
     * The brand given to the constructor goes into the request body; nothing is stored locally
     * from the response.
     */
    fun updatePassword(
        accountId: String,
        oldPwd: String,
        newPwd: String,
        country: String
    ): Observable<ResponseBody> {
        return wiredAPIService.wiredEndpoint.updatePassword(
            wiredAPIService.targetApi.apikey,
            wiredAPIService.preferencesManager.wiredToken,
            accountId,
            UpdatePassword(
                oldPwd,
                newPwd,
                brand,
                country
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * The person id is read from preferences when this is called, not when the LiveData is
     * observed; toLiveData subscribes to the Flowable while the LiveData has observers.
     */
    fun getCommunicationPreferences(): LiveData<Resource<List<CommunicationPreference>>> {
        return getCommunicationPreferenceFlowable(prefs.personId).toLiveData()
    }

    fun updateCommunicationPreferences(preferences: List<CommunicationPreference>): Single<ApiResponse<Void>> {
        val purposes = Purpose.buildFromCommunicationPreference(
            preferences
        )
        return wiredAPIService.wiredEndpoint.postPurposes(
            wiredAPIService.targetApi.apikey,
            wiredAPIService.preferencesManager.wiredToken,
            wiredAPIService.preferencesManager.personId,
            wiredAPIService.country,
            purposes
        ).subscribeOn(Schedulers.io())
            .firstOrError()
            .doOnSuccess {
                // The local table is overwritten only after the server accepted the purposes. A
                // refused post leaves stored preferences untouched.
                if (it.response.isSuccessful) communicationPreferenceDao.updateAll(preferences)
            }
    }

    /**
     * A new network-bound resource is built on each call, so no state is shared between calls.
     */
    private fun getCommunicationPreferenceFlowable(personId: String): Flowable<Resource<List<CommunicationPreference>>> =
        CommunicationPreferenceNetworkBoundResource(
            wiredAPIService, personDb, communicationPreferenceDao, personId
        ).asFlowable()

    /**
     * Patches the account, not the person, using the account id held in preferences; the single
     * replace operation sets the terms acceptance date to the current GMT time.
     */
    fun updateCguAcceptance(): Observable<ResponseBody> {
        // update date to gmt
        val format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        // The pattern yields a time with milliseconds and a literal Z appended, not a zone parsed
        // from the clock.
        val gmtDate = DateUtils4.getGMTDate(format)
        val cguRequest = listOf<PatchUnit<Any>>(
            PatchUnit(
                path = "data.termsConditionAcceptanceDate",
                value = gmtDate,
                op = "replace"
            )
        )
        return wiredAPIService.wiredEndpoint.patchAccount(
            wiredAPIService.targetApi.apikey,
            wiredAPIService.preferencesManager.wiredToken,
            wiredAPIService.preferencesManager.wiredAccountId,
            wiredAPIService.country,
            cguRequest
        ).subscribeOn(Schedulers.io())
    }

    companion object {
        /**
         * Preference key under which savePersonDetails stores the person's country.
         */
        private const val USER_COUNTRY = "USER_COUNTRY"
        /**
         * Remote config key whose boolean is the default isCbRequested for getPersonFromApi.
         */
        private const val RCI_PAYMENT = "rci_payment"
    }
}
