package unnamed

import com.pelderio.virtualkey.domain.usecase.common.GetVirtualKeyEligibilityUseCase

/** Whether the virtual key of the current car is activated, as the eligibility check stored it. */
class IsVkActivatedUseCase(private val booleanPreferenceStore: FlagStorage) {
    fun execute(): Boolean = booleanPreferenceStore.read(GetVirtualKeyEligibilityUseCase.VK_ACTIVATED)
}
