/*
 * Loads the stored person's phones for the add-number screen and sends an updated phone list to
 * the API. retrieveUser reads the person id from preferences, maps the person's phones to UI
 * models and publishes them in userResult. patchNumber turns the UI models back into GPhone
 * objects, overwrites or adds the mobile entry, calls the repository and publishes the result
 * through patchResult as a one-time event. Every subscription is added to compositeDisposable,
 * which onCleared disposes.
 */
package com.pelderio.bradeza.pairing.accesspairing.ze

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.PersonRepository
import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.models.GPhone
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.PersonBoundView as BoundView
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import unnamed.OneShotEvent
import unnamed.PatchResultObserver
import unnamed.PhoneUiModel
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.SchedulersProvider as SchedulerProvider
import io.reactivex.schedulers.Schedulers
import unnamed.ResourceObserver as UserResultObserver
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.addTo
import unnamed.toGPhone
import unnamed.toPhoneUiModel
import javax.inject.Inject

/**
 * ViewModel class to provide the list of phones to the
 * [AddNumberFragment].
 *
 */
class AddNumberViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var personRepository: PersonRepository

    @Inject
    lateinit var country: String

    @Inject
    lateinit var preferencesManager: Prefs

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Written only here; the fragment sees the read-only userResult.
     */
    private val mutableUserResult =
        MutableLiveData<Resource<List<PhoneUiModel>>>()
    val userResult: LiveData<Resource<List<PhoneUiModel>>> =
        mutableUserResult

    private val mutablePatchResult =
        MutableLiveData<Resource<BoundView>>()
    /**
     * Each emitted value gets a new OneShotEvent, so the fragment consumes every patch result
     * once.
     */
    val patchResult: LiveData<OneShotEvent<Resource<BoundView>?>> =
        mutablePatchResult.map {
            OneShotEvent(it)
        }

    /**
     * Contains and dispose each used disposables
     * [onCleared]
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels database or API calls still running, so they cannot post results after
        // the view model is cleared.
        compositeDisposable.dispose()
    }

    fun retrieveUser() {
        val personId = preferencesManager.personId
        // A blank id fails at once with null data, without touching the repository.
        if (personId.isBlank()) {
            mutableUserResult.value =
                Resource.error("Invalid parameters", null)
            return
        }

        // A null phones list becomes an empty list, so the screen falls back to its default
        // country.
        personRepository.getPersonByIdFromDb(personId)
            .map { person ->
                person.phones?.map { it.toPhoneUiModel() }
                    .orEmpty()
            }
            .compose(SchedulerProvider.applySchedulersSingle())
            .subscribeWith(UserResultObserver(mutableUserResult))
            .addTo(compositeDisposable)
    }

    fun patchNumber(phoneNumber: String,
                    areaCode: String,
                    phoneUiModels: List<PhoneUiModel>) {
        // Mutable copy so a mobile entry can be appended.
        val gPhones = phoneUiModels.map { it.toGPhone() }
            .toMutableList()
        // The first MOBILE entry is changed in place; otherwise one is added, e.g. [HOME] becomes
        // [HOME, MOBILE(number, areaCode)].
        gPhones.firstOrNull { it.phoneType == "MOBILE" }?.let { gMobilePhone ->
            gMobilePhone.phoneValue = phoneNumber
            gMobilePhone.areaCode = areaCode
        } ?: gPhones.add(GPhone(phoneNumber,
            "MOBILE",
            areaCode))
        val personId = preferencesManager.personId
        // The "rci_payment" remote flag is passed to the repository as isSubscription.
        val isSubscription = remoteConfig.getBoolean("rci_payment")
        personRepository.updateMobilePhoneFromApi(
            personId,
            country,
            gPhones, isSubscription)
            .map(GPerson::toBoundView)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(PatchResultObserver(mutablePatchResult))
            .addTo(compositeDisposable)
    }

}
