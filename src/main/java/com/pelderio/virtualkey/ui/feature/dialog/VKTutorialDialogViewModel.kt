/*
 * Supplies the tutorial dialog's wording on demand and runs the tutorial-shown use case as soon as
 * the view model is created.
 */
package com.pelderio.virtualkey.ui.feature.dialog

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.TutorialShownUseCase
import unnamed.VirtualKeyWording
import unnamed.VkTutorialDialogWording

class VKTutorialDialogViewModel(
    private val getVKTutorialDialogWordingUseCase: VirtualKeyWording,
    private val saveTutorialVisibilityStatusUseCase: TutorialShownUseCase
) : BaseViewModel() {

    /**
     * Fetched on first read, then cached for the lifetime of this view model.
     */
    val vkTutorialWording: VkTutorialDialogWording by lazy {
        getVKTutorialDialogWordingUseCase.execute()
    }

    init {
        // Launched from init, so it runs once per view model instance whether or not the wording
        // is ever read, and it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            saveTutorialVisibilityStatusUseCase.execute()
        }
    }
}
