/*
 * Holds the state of a form for sharing a virtual key and turns the screen's events into state
 * changes, a share request and navigation events. Each field event from onEvent copies the field
 * into the immutable ShareFormUiState, runs any validation for that field, and then recomputes
 * formValid from the whole state. The Empty event instead starts confirmShare, which reads the
 * current state, calls the share use case and reports the outcome through loadingState and the
 * events flow. The three tracking methods only hand off to their trackers.
 */
package com.pelderio.virtualkey.ui.feature.sharekey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dacia.mydacia.one.fr.R
import com.pelderio.virtualkey.domain.usecase.sharekey.ConfirmShareVkUseCase
import com.pelderio.virtualkey.domain.usecase.sharekey.ShareVkResult
import com.pelderio.virtualkey.domain.usecase.sharekey.ValidateFormsUseCase
import com.pelderio.virtualkey.domain.usecase.sharekey.tracking.ConfirmationShareKeyEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.DateUtils
import unnamed.NavigationEvent
import unnamed.ServiceEndDateUseCase
import unnamed.ShareFormUiState
import unnamed.ShareFormWording
import unnamed.ShareKeyConfirmationTracker
import unnamed.ShareKeyScreenTracker
import unnamed.ValidateSharingTracker
import unnamed.ShareFormWordingModel as Wording
import unnamed.getCoroutineExceptionHandler

class VKShareFormsViewModel(
    private val getVKShareFormsWordingUseCase : ShareFormWording,
    private val getServiceEndDateUseCase : ServiceEndDateUseCase,
    private val validateFormsUseCase : ValidateFormsUseCase,
    private val confirmShareVkUseCase : ConfirmShareVkUseCase,
    private val trackEventValidateSharingUseCase : ValidateSharingTracker,
    private val trackLoadingShareKeyUseCase : ShareKeyScreenTracker,
    private val trackEventConfirmationShareKeyUseCase : ShareKeyConfirmationTracker
) : BaseViewModel() {

    /**
     * Built once, on first access, and reused afterwards.
     */
    val wording: Wording by lazy { getVKShareFormsWordingUseCase.execute() }

    val virtualKeyServiceEndDate by lazy {
        getServiceEndDateUseCase.execute()
    }

    /**
     * Holds no value until the first confirmation sets it to true.
     */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState
    private val _uiState = MutableLiveData(ShareFormUiState())
    val uiState: LiveData<ShareFormUiState> get() = _uiState

    /**
     * UNLIMITED capacity means send never suspends, so events queue up until a collector reads
     * them. receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    val events: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

    private fun confirmShare() {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            // If the state is null, nothing is sent and the loading state is never touched.
            _uiState.value?.let {
                _loadingState.value = true // Start Loading state
                // The first name and last name are joined with a space for the first text
                // argument, and the last name is also passed on its own. For example, "Ana" and
                // "Roy" give "Ana Roy" and "Roy".
                val result = confirmShareVkUseCase.invoke(it.email, it.sharedKeyStartDate, it.sharedKeyEndDate, "${it.name} ${it.lastname}", it.lastname)
                when(result) {
                    is ShareVkResult.Success -> {
                        _loadingState.value = false
                        eventChannel.send(NavigationEvent.NavigateToRoute(R.id.action_VKShareConfirmationFragment_to_VKShareSuccessFragment))
                    }
                    is ShareVkResult.Error -> {
                        _loadingState.value = false
                        eventChannel.send(NavigationEvent.ShowError(result.message))
                    }
                    // This branch leaves the loading state at the true value set above.
                    ShareVkResult.Idle -> {
                        //Do nothing
                    }
                }
            }
        }
    }
    /**
     * The form counts as valid only when every check passes, and it is false when the state is
     * null. A name, last name or email passes only if it is not blank and has no validation error
     * stored.
     */
    private fun isFormValid(): Boolean {
        return _uiState.value?.let {
            val nameErrorCheck = it.nameError == null && it.name.isNotBlank()
            val surnameErrorCheck = it.lastnameError == null && it.lastname.isNotBlank()
            val emailErrorCheck = it.emailError == null && it.email.isNotBlank()
            val startDateBlankCheck = !it.sharedKeyStartDate.isNullOrBlank()
            val endDateBlankCheck = !it.sharedKeyEndDate.isNullOrBlank()
            val acceptTermsCheck = it.acceptedTerms
            return@let (nameErrorCheck &&
                    surnameErrorCheck &&
                    emailErrorCheck &&
                    startDateBlankCheck &&
                    endDateBlankCheck &&
                    acceptTermsCheck &&
                    isSelectedStartDateBeforeEndDate())
        }?:run {
            return false
        }
    }
    /**
     * Compares the parsed timestamps and accepts equal dates, so a share that starts and ends on
     * the same date is allowed. It returns false while either date is null or blank.
     */
    private fun isSelectedStartDateBeforeEndDate(): Boolean {
        val startDate = _uiState.value?.sharedKeyStartDate
        if (startDate.isNullOrBlank()) return false
        val endDate = _uiState.value?.sharedKeyEndDate
        if (endDate.isNullOrBlank()) return false
        return DateUtils.toTimeStamp(startDate) <= DateUtils.toTimeStamp(endDate)
    }

    private fun updateAcceptConditions(newAcceptedTerms: Boolean) {
        _uiState.value = _uiState.value?.copy(acceptedTerms = newAcceptedTerms)
    }

    /**
     * The new text is always stored, even when it fails validation. Only emailError shows whether
     * the email passed, holding the use case's message or null.
     */
    private fun updateEmail(newEmail: String) {
        val emailResult = validateFormsUseCase.execute(newEmail, ValidateFormsUseCase.FormValidationType.EMAIL)
        if (emailResult.successful) _uiState.value = _uiState.value?.copy(email = newEmail, emailError = null)
        else _uiState.value = _uiState.value?.copy(email = newEmail, emailError = emailResult.errorMessage)
    }

    private fun updateEndDate(newEndDate: String) {
        _uiState.value = _uiState.value?.copy(sharedKeyEndDate = newEndDate)
    }

    /**
     * Works like updateEmail, but uses the LASTNAME rules and fills lastnameError.
     */
    private fun updateLastname(newLastname: String) {
        val lastnameResult = validateFormsUseCase.execute(newLastname, ValidateFormsUseCase.FormValidationType.LASTNAME)
        if (lastnameResult.successful) _uiState.value = _uiState.value?.copy(lastname = newLastname, lastnameError = null)
        else _uiState.value = _uiState.value?.copy(lastname = newLastname, lastnameError = lastnameResult.errorMessage)
    }

    /**
     * Works like updateEmail, but uses the FIRSTNAME rules and fills nameError.
     */
    private fun updateName(newName: String) {
        val nameResult = validateFormsUseCase.execute(newName, ValidateFormsUseCase.FormValidationType.FIRSTNAME)
        if (nameResult.successful) _uiState.value = _uiState.value?.copy(name = newName, nameError = null)
        else _uiState.value = _uiState.value?.copy(name = newName, nameError = nameResult.errorMessage)
    }

    /**
     * The start date is stored even when it fails the check below.
     */
    private fun updateStartDate(newStartDate: String) {
        _uiState.value = _uiState.value?.copy(sharedKeyStartDate = newStartDate)
        // This check also fails when no end date has been chosen yet, so a Dismiss event is sent
        // in that case too.
        if (!isSelectedStartDateBeforeEndDate()) {
            viewModelScope.launch {
                eventChannel.send(NavigationEvent.Dismiss)
            }
        }
    }

    fun onEvent(event: ShareFormEvent) {
        when (event) {
            is ShareFormEvent.Empty -> {
                // Returns early, so formValid is not recomputed after a confirmation. The form's
                // validity is not checked here before the share starts.
                confirmShare().also { return }
            }
            is ShareFormEvent.NameChanged -> {
                updateName(event.name)
            }
            is ShareFormEvent.EmailChanged -> {
                updateEmail(event.email)
            }
            is ShareFormEvent.LastnameChanged -> {
                updateLastname(event.lastname)
            }
            is ShareFormEvent.StartDateChanged -> {
                updateStartDate(event.startDate)
            }
            is ShareFormEvent.EndDateChanged -> {
                updateEndDate(event.endDate)
            }
            is ShareFormEvent.AcceptConditions -> {
                updateAcceptConditions(event.isAccepted)
            }
        }
        // Runs after every field change, so formValid always reflects the state just written.
        _uiState.value = _uiState.value?.copy(formValid = isFormValid())
    }

    /**
     * Forwards the given event to the confirmation tracker without changing it.
     */
    fun trackEventConfirmation(confirmationShareKeyEvent: ConfirmationShareKeyEvent) {
        trackEventConfirmationShareKeyUseCase.execute(confirmationShareKeyEvent)
    }

    fun trackEventValidateSharing() {
        trackEventValidateSharingUseCase.execute()
    }

    fun trackLoadingScreen() {
        trackLoadingShareKeyUseCase.execute()
    }
}
