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

import unnamed.AccountErrorConsumer
import unnamed.ApiResponse
import unnamed.CommunicationPreferenceDao
import unnamed.CommunicationTypeCountriesSource
import unnamed.DateUtils4
import kotlinx.coroutines.flow.Flow
import unnamed.LoginResponseMapper
import unnamed.PasswordResponseMapper
import unnamed.PatchResponseMapper
import unnamed.PersonBoundView
import unnamed.PersonDao
import unnamed.PersonDomain
import unnamed.PersonInfoRetriever
import unnamed.PersonInfoService
import unnamed.PersonResponseMapper
import unnamed.PreferencesManager as Preferences
import unnamed.PurposesResponseMapper
import unnamed.RemoteConfig
import unnamed.ResponsePayload
import unnamed.toPersonDomain
import unnamed.toUpdatePatchUnit

class PersonRepository(

    private val wiredAPIService: CommunicationTypeCountriesSource,
    private val personDao: PersonDao,
    private val communicationPreferenceDao: CommunicationPreferenceDao,
    private val remoteConfig: RemoteConfig,
    private val personDb: PersonsDatabase,
    val brand: String,
    private val context: Context,
    private val prefs: Preferences
) : PersonInfoService, PersonInfoRetriever {

    override fun getPerson(id: String): Single<PersonDomain?> =
        personDao.getPersonByPersonIdRx(id).map { it.toPersonDomain() }

    fun getPersonByIdFromDb(id: String): Single<GPerson> =
        personDao.getPersonByPersonIdRx(id).doOnSuccess { Objects.toString(it) }

    fun getPersonFlowByIdFromDb(id: String): Flow<GPerson> = personDao.getPersonByPersonId(id)

    fun getPersonByIdFromDbFlowable(id: String): Flowable<GPerson> =
        personDao.getPersonByPersonIdFlowable(id)
            .doOnNext { Objects.toString(it) }

    fun getPersonFromApi(
        personId: String,
        country: String,
        isCbRequested: Boolean = remoteConfig.getBoolean(RCI_PAYMENT)
    ): Flowable<GPerson> =
        wiredAPIService.wiredApi.getPerson(
            wiredAPIService.apiConfig.apikey,
            wiredAPIService.preferences.token,
            personId,
            country,
            isCbRequested,
            wiredAPIService.appVersion
        ).subscribeOn(Schedulers.io())
            .map(PersonResponseMapper(1))
            .toFlowable(BackpressureStrategy.BUFFER)
            .doOnNext { gPerson -> savePersonDetails(gPerson) }

    override suspend fun getPersonInfo(personId: String): PersonDomain {
        return personDao.getPersonByPersonDataById(personId).toPersonDomain()
    }

    fun login(isCbRequested: Boolean, getRciData: Boolean): Flowable<GPerson> {
        // The country sent at login comes from a string resource, not from the user's stored
        // country.
        val country = context.getString(R.string.myAppName)
        return wiredAPIService.loginApi.login(
            wiredAPIService.apiConfig.apikey,
            wiredAPIService.preferences.token,
            wiredAPIService.locale,
            wiredAPIService.clientInfoProvider.get(),
            country,
            isCbRequested,
            getRciData,
            wiredAPIService.appVersion
        ).subscribeOn(Schedulers.io())
            .map(LoginResponseMapper(1))
            .toFlowable(BackpressureStrategy.BUFFER)
            .map { it.currentUser }
            .doOnNext { gPerson -> savePersonDetails(gPerson) }
    }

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
        // Names are always sent, even when unchanged.
        val requests = mutableListOf<PatchUnit<Any>>()
        requests.add(PatchUnit("firstName", boundView.firstName))
        requests.add(PatchUnit("lastName", boundView.lastName))

        // When all four address fields are null or empty, the addresses attribute is patched with
        // null. Otherwise a GAddress is built from them and serialised with the form's country
        // code. A partly filled form still takes the else branch, and its empty fields are sent as
        // they are.
        if (boundView.region.isNullOrEmpty() && boundView.postalCode.isNullOrEmpty() && boundView.city.isNullOrEmpty() && boundView.address.isNullOrEmpty()) {
            requests.add(PatchUnit("addresses", null))
        } else {
            val address = GAddress()
            address.region = boundView.region
            address.postalCode = boundView.postalCode
            address.city = boundView.city
            address.addressLine1 = boundView.address
            requests.add(PatchUnit("addresses", address.toPatchString(boundView.country)))
        }

        // This mutates the caller's gPerson: an empty mobile number becomes null rather than an
        // empty string.
        if (!TextUtils.isEmpty((boundView.mobilePhone))) {
            gPerson.mobilePhone = boundView.mobilePhone
        } else {
            gPerson.mobilePhone = null
        }

        // enhance phones request
        val phones = gPerson.phones
        // The phones patch unit is added only when the person has a phone list. With a null list,
        // phones are left out of the request.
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
        // The patch is addressed to the personId held in wiredAPIService.preferences, while the
        // personId argument is only used for the reload that follows it.
        return wiredAPIService.wiredApi.patchPerson(
            wiredAPIService.apiConfig.apikey,
            wiredAPIService.preferences.token,
            wiredAPIService.preferences.personId,
            wiredAPIService.appVersion,
            wiredAPIService.locale,
            requests
        ).subscribeOn(Schedulers.io())
            .map(PatchResponseMapper())
            .toFlowable(BackpressureStrategy.DROP)
            .flatMap { getPersonFromApi(personId, country, isCbRequested) }
            .doOnNext { Objects.toString(it) }
    }

    /**
     * This runs inside doOnNext, on the io scheduler chosen by subscribeOn. It stores the person
     * and also remembers their country under USER_COUNTRY.
     */
    private fun savePersonDetails(person: GPerson) {
        personDao.savePerson(person)
        prefs.putString(USER_COUNTRY, person.country)
    }

    fun updatePassword(
        accountId: String,
        oldPwd: String,
        newPwd: String,
        country: String
    ): Observable<ResponsePayload> {
        return wiredAPIService.wiredApi.updatePassword(
            wiredAPIService.apiConfig.apikey,
            wiredAPIService.preferences.token,
            accountId,
            UpdatePassword(
                oldPwd,
                newPwd,
                wiredAPIService.clientId,
                country
            )
        ).subscribeOn(Schedulers.io())
            .map(PasswordResponseMapper(1))
            .doOnNext { }
    }

    fun getCommunicationPreferences(): LiveData<Resource<List<CommunicationPreference>>> {
        // The person id is read from prefs when this is called. A later change of user needs a new
        // call.
        return getCommunicationPreferenceFlowable(prefs.personId).toLiveData()
    }

    fun updateCommunicationPreferences(preferences: List<CommunicationPreference>): Single<ApiResponse<Void>> {
        val purposes = Purpose.buildFromCommunicationPreference(
            preferences
        )
        return wiredAPIService.wiredApi.postPurposes(
            wiredAPIService.apiConfig.apikey,
            wiredAPIService.preferences.token,
            wiredAPIService.preferences.personId,
            wiredAPIService.locale,
            purposes
        ).subscribeOn(Schedulers.io())
            .map(PurposesResponseMapper())
            .firstOrError()
            .doOnSuccess {
                // The local table is overwritten only after the server accepted the purposes. A
                // failed post leaves stored preferences untouched.
                communicationPreferenceDao.updateAll(preferences)
            }
    }

    private fun getCommunicationPreferenceFlowable(personId: String): Flowable<Resource<List<CommunicationPreference>>> =
        CommunicationPreferenceNetworkBoundResource(
            wiredAPIService, personDb, communicationPreferenceDao, personId
        ).asFlowable()

    fun updateCguAcceptance(): Observable<ResponsePayload> {
        // update date to gmt
        val format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        // The timestamp uses GMT with a literal 'Z' suffix and millisecond precision, matching the
        // pattern above.
        val gmtDate = DateUtils4.getGMTDate(format)
        val cguRequest = listOf(
            (PatchUnit(
                "replace",
                "data.termsConditionAcceptanceDate",
                gmtDate
            ))
        )
        return wiredAPIService.wiredApi.patchAccount(
            wiredAPIService.apiConfig.apikey,
            wiredAPIService.preferences.token,
            wiredAPIService.preferences.accountId,
            wiredAPIService.locale,
            cguRequest
        ).subscribeOn(Schedulers.io())
            .doOnError(AccountErrorConsumer(2))
    }

    companion object {
        private const val USER_COUNTRY = "USER_COUNTRY"
        private const val RCI_PAYMENT = "rci_payment"
    }
}
