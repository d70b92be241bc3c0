/*
 * Supplies the car page's virtual key tile. It collects eligibility updates in viewModelScope and
 * passes each settled state to two caller-supplied callbacks: one for the tile subtitle, flags and
 * icon, and one for the raw state name and role label. Failures during that collection go through
 * a CoroutineExceptionHandler to catchVirtualKeyEligibilityException, which shows error wording
 * with the API_ERROR icon. getIcon turns eligibility states into a key drawable with a warning or
 * default badge. The class also holds deeplink flags that callers set and reset with
 * clearDeeplinkArgs, and it loads the pairing popup wording lazily on first access.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.myrui.composable.ImageWithBadgeState
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import com.pelderio.virtualkey.domain.model.eligibility.VirtualKeyEligibilityState
import com.pelderio.virtualkey.domain.usecase.common.GetVirtualKeyEligibilityUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import unnamed.DataNotAvailableAlert
import unnamed.PairingPopupWording
import unnamed.PairingPopupWordingUseCase

class VirtualKeyForCarPageViewModel(
    private val getVirtualKeyEligibilityUseCase: GetVirtualKeyEligibilityUseCase,
    private val getVirtualKeyApiErrorWordingUseCase: DataNotAvailableAlert,
    private val getPairingPopupWordingUseCase: PairingPopupWordingUseCase,
) : ViewModel() {

    /**
     * Flags set from deeplink arguments
     */
    var showDigitalFaqFromDeeplink: Boolean = false
    var navDKDeeplink: Boolean = false

    /**
     * Returns an instance of the PairingPopupWording
     */
    val pairingPopupWording: PairingPopupWording by lazy { getPairingPopupWordingUseCase.execute() }

    /**
     * Writes the error subtitle from a new coroutine with the fourth argument true. Because
     * API_ERROR is not one of the warning states, the icon gets the default badge.
     */
    internal fun catchVirtualKeyEligibilityException(
        updateSubtitle: (
            TileKey,
            String,
            String,
            Boolean,
            Boolean,
            ImageWithBadgeUiModel?
        ) -> Unit,
        errorWording: String
    ) {
        viewModelScope.launch {
            updateSubtitle(
                TileKey.CARPAGE_VIRTUAL_KEY,
                errorWording, "", true, false,
                getIcon(VirtualKeyEligibilityState.API_ERROR)
            )
        }
    }

    /**
     * Only the two listed states get WARNING; every other state, including API_ERROR and LOADING,
     * gets DEFAULT, always on R.drawable.key.
     */
    internal fun getIcon(state: VirtualKeyEligibilityState) =
        when (state) {
            VirtualKeyEligibilityState.VK_NOT_ACTIVATED_VHL_NOT_CONNECTED,
            VirtualKeyEligibilityState.VK_NOT_ELIGIBLE -> ImageWithBadgeState.WARNING
            else -> ImageWithBadgeState.DEFAULT
        }.let {
            ImageWithBadgeUiModel(
                idRes = R.drawable.key,
                iconState = it
            )
        }

    /**
     * Resets both deeplink flags so that a later use without deeplink arguments does not reuse
     * stale values.
     */
    fun clearDeeplinkArgs() {
        navDKDeeplink = false
        showDigitalFaqFromDeeplink = false
    }

    @Suppress("SwallowedException")
    fun getVirtualKeyEligibility(
        isDataPrivacy: Boolean,
        updateSubtitle: (
            TileKey,
            String,
            String,
            Boolean,
            Boolean,
            ImageWithBadgeUiModel?
        ) -> Unit,
        updateVirtualKeyStateAndRole: (String, String) -> Unit
    ) {
        // Only exceptions that escape the launched collection reach this handler. The exception is
        // discarded and replaced by the API error wording.
        val handler = CoroutineExceptionHandler { _, _ ->
            catchVirtualKeyEligibilityException(updateSubtitle, getVirtualKeyApiErrorWordingUseCase.execute())
        }

        viewModelScope.launch(handler) {
            // Passes false on every call. LOADING emissions are skipped, so the callbacks are only
            // called for settled states.
            getVirtualKeyEligibilityUseCase.execute(false).collect { vkEligibilityInfo ->
                if (vkEligibilityInfo.state != VirtualKeyEligibilityState.LOADING) {
                    updateVirtualKeyStateAndRole(
                        vkEligibilityInfo.state.name,
                        vkEligibilityInfo.role.label
                    )
                    // The fourth argument is true when data privacy is on or the tile is disabled,
                    // e.g. isDataPrivacy=false with isTileEnabled=false gives true. A null
                    // description becomes an empty string.
                    updateSubtitle(
                        TileKey.CARPAGE_VIRTUAL_KEY,
                        vkEligibilityInfo.description.orEmpty(),
                        "",
                        isDataPrivacy || !vkEligibilityInfo.isTileEnabled,
                        false,
                        getIcon(vkEligibilityInfo.state)
                    )
                }
            }
        }
    }

    /**
     * Reads only the remote config flag from the use case, not any collected eligibility state.
     */
    fun isVirtualKeyEligible(): Boolean =
        getVirtualKeyEligibilityUseCase.isVKRemoteConfigEnabled()
}
