/*
 * Defines the two one-off events the withdrawal screen shows: a red banner or a full result
 * screen.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.withdraw

import com.pelderio.myrui.fragment.ResultUiModel

sealed class UiEvent {
    data class OnDisplayRedBanner(val uiModel: ResultUiModel) : UiEvent()
    data class OnDisplayResultScreen(val uiModel: ResultUiModel) : UiEvent()
}
