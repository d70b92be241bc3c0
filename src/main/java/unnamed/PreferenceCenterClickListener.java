/*
 * Click listener that opens the preference center UI with the stored fragment manager and
 * configuration, and then dismisses the snackbar. Static callback hooks run on entry and in a
 * finally block, so the closing hook runs even if opening the UI throws.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/**
 * Opens the preference center and dismisses the snackbar on click.
 */

public final class PreferenceCenterClickListener implements View.OnClickListener {
    public final OTPublishersHeadlessSDK sdk;
    public final androidx.fragment.app.m fragmentManager;
    public final OTConfiguration otConfig;
    public final Snackbar snackbar;

    public PreferenceCenterClickListener(OTPublishersHeadlessSDK oTPublishersHeadlessSDK, androidx.fragment.app.m host, OTConfiguration oTConfiguration, Snackbar snackbar) {
        this.sdk = oTPublishersHeadlessSDK;
        this.fragmentManager = host;
        this.otConfig = oTConfiguration;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Entry hook; it must be paired with the one in the finally block.
        com.dynatrace.android.callback.a_2.f(view);
        try {
            sdk.showPreferenceCenterUI(this.fragmentManager, this.otConfig);
            // Runs only if showPreferenceCenterUI returns normally, so the snackbar stays visible
            // when opening fails.
            this.snackbar.dismiss();
        } finally {
            // Runs on every exit path, balancing the entry hook above.
            com.dynatrace.android.callback.a_2.g();
        }
    }
}
