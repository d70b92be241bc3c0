/*
 * Responds to a consent switch toggle by updating the vendor's consent in the OneTrust SDK under
 * "google", using the trimmed "id" from the view model's vendor JSON. When UI events are enabled
 * it also sends a type-15 UiEvent carrying the vendor id and the consent as 1 or 0, or logs an
 * error at level 6 if no listener is set.
 */
package unnamed;

import android.widget.CompoundButton;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

public final class ConsentSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentViewModel consentModel;

    public ConsentSwitchListener(ConsentViewModel consentViewModel) {
        this.consentModel = consentViewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ConsentViewModel consentViewModel = consentModel;
        String trim = consentViewModel.vendorJson.optString("id").trim();
        consentViewModel.oneTrustSdk.updateVendorConsent("google", trim, z);
        if (consentViewModel.uiEventEnabled) {
            UiEvent uiEvent = new UiEvent(15);
            uiEvent.vendorId = trim;
            uiEvent.consent = z ? 1 : 0;
            UIEventListener uIEventListener = consentViewModel.uiEventListener;
            if (uIEventListener != null) {
                uIEventListener.onUiEvent(uiEvent);
            } else {
                OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
        }
        consentViewModel.consentTracker.getClass();
    }
}
