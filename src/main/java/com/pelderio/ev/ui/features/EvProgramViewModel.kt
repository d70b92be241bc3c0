package com.pelderio.ev.ui.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.core.facade.Resource
import com.pelderio.ev.domain.common.EvPopupType
import com.pelderio.ev.domain.programs.EVPollingUseCase
import com.pelderio.ev.ui.features.step.charge.model.V2gProgramSocLevelsUiModel
import com.pelderio.myrui.dialogs.CustomDialogUiModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.BannerMessagesProvider
import unnamed.Event
import unnamed.Event2
import unnamed.EvProgramPreferences
import unnamed.EvSettingsDomain
import unnamed.FeedbackState
import unnamed.GetStartingProgramUseCase
import unnamed.LongPollUiModel
import unnamed.Outcome
import unnamed.PollErrorDomainMapper
import unnamed.PollStatusMapper
import unnamed.PopupContentMapper
import unnamed.PopupUiModelMapper
import unnamed.ProgramFaqTitleProvider
import unnamed.RemoteLoaderStepTwo

/**
 * The view model EvActivity shares with its program screens and with the battery settings
 * screens: the car's programs as the car page loaded them, the onboarding popup, the SOC levels
 * and the long poll of a command sent to the car.
 */
class EvProgramViewModel(
    private val getStartingProgramUseCase: GetStartingProgramUseCase,
    private val evProgramPreferences: EvProgramPreferences,
    private val bannerMessagesProvider: BannerMessagesProvider,
    private val remoteLoaderStepTwo: RemoteLoaderStepTwo,
    private val evPollingUseCase: EVPollingUseCase,
    private val pollStatusMapper: PollStatusMapper,
    private val pollErrorDomainMapper: PollErrorDomainMapper,
    private val popupUiModelMapper: PopupUiModelMapper,
    private val popupContentMapper: PopupContentMapper,
    private val programFaqTitleProvider: ProgramFaqTitleProvider,
) : ViewModel() {

    /** Disposed in onCleared, which stops a poll still running. */
    private val disposables = CompositeDisposable()

    private var vin: String = ""

    /** The car's service codes, from the activity's intent. */
    private var services: List<Int> = emptyList()

    lateinit var v2gProgramSocLevelsUiModel: V2gProgramSocLevelsUiModel
        private set

    private val longPollResultLiveData = MutableLiveData<Event<Resource<String>>>()

    /** The end of a poll: the success or error banner text. */
    val longPollResult: LiveData<Event<Resource<String>>> = longPollResultLiveData

    private val longPollStatusLiveData = MutableLiveData<Event2<Outcome>>()

    /** The end of a poll, for the long poll dialog. */
    val longPollStatus: LiveData<Event2<Outcome>> = longPollStatusLiveData

    val evOnBoardingFaqTitle: String
        get() = programFaqTitleProvider.execute()

    /** Keeps the car's VIN and services; the programs are those the car page saved. */
    fun initStartScreen(vin: String, uids: List<Int>): EvSettingsDomain? {
        this.vin = vin
        this.services = uids
        return getStartingProgramUseCase.execute()
    }

    fun shouldShowOnBoardingPopUp(): Boolean = !evProgramPreferences.isEvOnBoardingAlreadySeen()

    fun saveEvOnBoardingAlreadySeen() {
        evProgramPreferences.saveEvOnBoardingAlreadySeen()
    }

    fun initSocLevels(socLevels: V2gProgramSocLevelsUiModel) {
        v2gProgramSocLevelsUiModel = socLevels
    }

    fun getCustomDialogUiModel(popupType: EvPopupType): CustomDialogUiModel =
        popupUiModelMapper.toUiModel(popupContentMapper.execute(popupType))

    fun initLongPollScreen(): LongPollUiModel =
        remoteLoaderStepTwo.execute().let { LongPollUiModel(image = it.image, description = it.description) }

    /**
     * Polls the command's acknowledgement: completed posts the success banner, a failed status or
     * an error (a timeout too) the error banner; pending answers wait.
     */
    fun startPolling(commandId: String) {
        val messages = bannerMessagesProvider.execute()
        evPollingUseCase.execute(commandId)
            .subscribe(
                { response ->
                    when (pollStatusMapper.toUi(pollErrorDomainMapper.toDomain(response.status))) {
                        FeedbackState.Empty -> postPollEnd(Outcome.Success, Resource.success(messages.successMessage))
                        is FeedbackState.Failed -> postPollEnd(Outcome.Failure, Resource.error(messages.errorMessage))
                        FeedbackState.Loading -> Unit
                    }
                },
                { postPollEnd(Outcome.Failure, Resource.error(messages.errorMessage)) },
            )
            .addTo(disposables)
    }

    private fun postPollEnd(outcome: Outcome, result: Resource<String>) {
        longPollStatusLiveData.postValue(Event2(outcome))
        longPollResultLiveData.postValue(Event(result))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
