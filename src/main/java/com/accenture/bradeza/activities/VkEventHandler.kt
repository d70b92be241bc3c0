/*
 * Reacts to two virtual key events and ignores all others. UnderstandClicked removes the alert
 * banner if it is attached. ExpirationAlertDisplayed shows a banner worded from the current
 * expirationAlertModel.
 */
package com.accenture.bradeza.activities

import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel

// Virtual key ViewModel event handler.
class VkEventHandler(private val activity: MainActivity) { fun handle(event: VirtualKeyViewModel.Event) {
        if (event == VirtualKeyViewModel.Event.UnderstandClicked) {
            if (activity.rootLayout.indexOfChild(activity.alertBanner) != -1) activity.rootLayout.removeView(activity.alertBanner)
        } else if (event == VirtualKeyViewModel.Event.ExpirationAlertDisplayed) {
            activity.showVKBanner(activity.virtualKeyViewModel.getDigitalKeyExpirationAlertBannerWording(activity.virtualKeyViewModel.expirationAlertModel))
        }
    }
}
