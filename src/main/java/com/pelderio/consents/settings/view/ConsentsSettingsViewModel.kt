/*
 * Holds the consent settings state: it loads the screen model, tracks which consents the user
 * changed and sends those changes as one agreement update. initScreen and updateAgreement run
 * their use cases on the io scheduler and deliver results on the main thread, publishing them
 * through three LiveData streams. updateMap edits mapChangedConsents on the main thread. That map
 * is the shared state: it overlays reloaded rows, drives the validate button and is the payload of
 * updateAgreement.
 */
package com.pelderio.consents.settings.view

import androidx.lifecycle.LiveData
import com.pelderio.consents.settings.domain.usecase.InitContentScreenConsentsSettingsUseCase
import com.pelderio.consents.settings.domain.usecase.UpdateAgreementsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.BaseViewModel
import unnamed.ConsentScreenMapper
import unnamed.ConsentScreenUiModel
import unnamed.ConsentsScreenTracker
import unnamed.GetConsentsSettingsWordingUseCase
import unnamed.OneShotEvent
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo

class ConsentsSettingsViewModel(
    private val initScreenUseCase: InitContentScreenConsentsSettingsUseCase,
    private val updateAgreementsUseCase: UpdateAgreementsUseCase,
    private val mapper: ConsentScreenMapper,
    private val trackScreenConsentSettingsUseCase: ConsentsScreenTracker,
    private val getConsentsSettingsWordingUseCase: GetConsentsSettingsWordingUseCase,
) : BaseViewModel() {

    private val _screenLiveData = MutableLiveData<ConsentScreenUiModel>()
    val screenLiveData: LiveData<ConsentScreenUiModel> = _screenLiveData

    private val _updateStateBtnLiveData = MutableLiveData<Boolean>()
    val updateStateBtnLiveData: LiveData<Boolean> = _updateStateBtnLiveData

    private val _patchAgreementLiveData = MutableLiveData<OneShotEvent<ScreenState>>()
    val patchAgreementLiveData: LiveData<OneShotEvent<ScreenState>> = _patchAgreementLiveData

    private val disposables = CompositeDisposable()

    /**
     * Set from the loaded screen model. It stays null until initScreen delivers, and
     * updateAgreement passes it as is.
     */
    private var userMail: String? = null

    // key id
    // this map contain all consents modified change :
    // if consents was not changed any consents state -> no key id  in the map
    // if consents change back to original state the key id will remove
    private val mapChangedConsents: MutableMap<String, Boolean> = mutableMapOf()

    fun getToolbarTitle(): String {
        return getConsentsSettingsWordingUseCase.execute()
    }

    fun initScreen() {
        initScreenUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { screenDomainModel ->
                userMail = screenDomainModel.mail
                mapper.mapConsentDomainToUi(screenDomainModel).also {
                    // A reload shows the changes still pending, and the button follows them.
                    _screenLiveData.postValue(it.copy(list = it.list.map { consent ->
                        mapChangedConsents[consent.id]?.let { state -> consent.copy(state = state) } ?: consent
                    }))
                    _updateStateBtnLiveData.postValue(mapChangedConsents.isNotEmpty())
                }
            }
            .addTo(disposables)
    }

    /**
     * Clearing the composite disposes any load or update still running, so no result is posted
     * after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun trackScreenConsentSettings() {
        trackScreenConsentSettingsUseCase.execute()
    }

    /**
     * Loading is posted on subscribe. A result carrying messageSuccess empties the change map. A
     * result without it posts messageError and keeps the map, so the same changes can be sent
     * again. In both cases the button state is then refreshed, which means a success disables it.
     */
    fun updateAgreement() {
        updateAgreementsUseCase.execute(mapChangedConsents, userMail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _patchAgreementLiveData.postValue(OneShotEvent(ScreenState.Loading)) }
            .subscribe { messages ->
                messages.messageSuccess?.also {
                    mapChangedConsents.clear()
                    _patchAgreementLiveData.postValue(OneShotEvent(ScreenState.Success(it)))
                } ?: run {
                    _patchAgreementLiveData.postValue(OneShotEvent(ScreenState.Error(messages.messageError)))
                }
                _updateStateBtnLiveData.value = mapChangedConsents.isNotEmpty()
            }
            .addTo(disposables)
    }

    /**
     * Each call flips one entry: a known id is removed, and an unknown id is stored with the new
     * choice. For example, if consent a loaded as no, tapping yes stores a=true and enables the
     * button. Tapping no again removes a, leaving the map empty and the button disabled. This
     * relies on each row having only two states, so a second change returns to the loaded state.
     */
    fun updateMap(id: String, isConsent: Boolean) {
        mapChangedConsents.let {
            it.takeIf {
                it.containsKey(id)
            }?.remove(id)
                ?: it.put(id, isConsent)

        }
        _updateStateBtnLiveData.value = mapChangedConsents.isNotEmpty()
    }

}
