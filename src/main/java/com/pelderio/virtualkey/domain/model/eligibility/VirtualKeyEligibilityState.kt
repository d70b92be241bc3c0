/*
 * Twelve eligibility states with no data attached; five names also appear in
 * VirtualKeyActiveState.
 */
package com.pelderio.virtualkey.domain.model.eligibility

enum class VirtualKeyEligibilityState {
    LOADING,
    VK_ACTIVATED,
    VK_NOT_ACTIVATED,
    SHARED_VK_ACTIVATED,
    VK_NOT_ACTIVATED_VHL_CONNECTED,
    VK_NOT_ACTIVATED_VHL_NOT_CONNECTED,
    VK_NOT_AVAILABLE,
    API_ERROR,
    SVT_ON,
    DATA_PRIVACY_ON,
    VK_NOT_ELIGIBLE,
    HIDDEN
}
