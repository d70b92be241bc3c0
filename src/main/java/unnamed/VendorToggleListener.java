/*
 * Switch listener for one vendor's consent. On each toggle it reads the trimmed id from the host's
 * vendor JSON and records the new consent state through the consent manager. When UI events are
 * enabled, it also sends a type-15 event carrying that id and the checked state to the host's
 * listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

public final class VendorToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorConsentHost host;

    public VendorToggleListener(VendorConsentHost host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        VendorConsentHost h = host;
        // optString returns an empty string when "id" is absent, so consent is then updated under
        // an empty id.
        String checkId = h.vendorData.optString("id").trim();

        h.consentManager.updateVendorConsent(checkId, isChecked);
        if (h.uiEventsEnabled) {
            UiEvent uiEvent = new UiEvent(15);
            uiEvent.id = checkId;
            // Checked maps to 1 and unchecked to 0.
            uiEvent.value = isChecked ? 1 : 0;
            UiEventListener paramUiEventListener = h.uiEventListener;
            if (paramUiEventListener != null) {
                paramUiEventListener.onUiEvent(uiEvent);
            } else {
                // Without a listener the event is dropped and only an error is logged; the consent
                // update above has already happened.
                OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
        }

    }
}
