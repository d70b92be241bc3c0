/*
 * Six plain constants; the first five share names with VirtualKeyEligibilityState.
 */
package com.pelderio.virtualkey.domain.state

enum class VirtualKeyActiveState {
    VK_ACTIVATED,
    VK_NOT_ACTIVATED,
    SHARED_VK_ACTIVATED,
    VK_NOT_ACTIVATED_VHL_CONNECTED,
    VK_NOT_ACTIVATED_VHL_NOT_CONNECTED,
    DEFAULT
}
