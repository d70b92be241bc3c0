/*
 * Runs one of three actions on each value it receives, chosen by the kind fixed at construction,
 * and casts target to the type that action expects. Kind 0 updates in-app messaging settings from
 * a campaigns response. It counts responses while in fresh-install mode and sets the test-device
 * flag once it is found. Kind 1 passes an SDK core event to the fatal hangs plugin. Any other kind
 * passes the value, with target as a UnaryFunction, to a static view model helper.
 */
package unnamed;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.instabug.fatalhangs.FatalHangsPlugin;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEvent;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithSubscriptionViewModel;

import java.util.Iterator;

public final class ActionConsumer2 implements Consumer2 {
    /**
     * Selects the branch in accept. A target of the wrong type for its kind fails with
     * ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public ActionConsumer2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                InAppMessagingSettings inAppMessagingSettings = (InAppMessagingSettings) target;
                CampaignsResponse campaignsResponse = (CampaignsResponse) obj;
                // Once test_device is set, every later response returns here, so neither the
                // counter nor either stored flag changes again.
                if (inAppMessagingSettings.testDevice) {
                    return;
                }
                boolean isFreshInstall = inAppMessagingSettings.freshInstall;
                InAppMessagingPrefs inAppMessagingPrefs = inAppMessagingSettings.store;
                if (isFreshInstall) {
                    inAppMessagingSettings.counter++;
                    // The fifth counted response ends fresh-install mode: the counter reaches 5,
                    // the flag is cleared in memory and saved under fresh_install, and later calls
                    // skip counting.
                    if (inAppMessagingSettings.counter >= 5) {
                        boolean bool = false;
                        inAppMessagingSettings.freshInstall = false;
                        inAppMessagingPrefs.putBoolean("fresh_install", bool);
                    }
                }
                // Stops at the first campaign whose B() returns true, then sets and saves
                // test_device. If no campaign matches, only the counting above has any effect.
                Iterator iterator = campaignsResponse.getCampaigns().iterator();
                while (iterator.hasNext()) {
                    if (((CampaignProto$ThickContent) iterator.next()).B()) {
                        inAppMessagingSettings.testDevice = true;
                        inAppMessagingPrefs.putBoolean("test_device", true);
                        return;
                    }
                }
                return;
            case 1:
                FatalHangsPlugin.c((FatalHangsPlugin) target, (SDKCoreEvent) obj);
                return;
            default:
                OfferWithSubscriptionViewModel.acceptPaymentCardsSecond((UnaryFunction) target, obj);
                return;
        }
    }
}
