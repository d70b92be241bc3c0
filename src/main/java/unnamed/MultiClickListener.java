/*
 * One OnClickListener class serves ten click handlers. kind selects a branch, and target and
 * argument carry that branch's two objects, cast to the types the branch expects. Branches 1 to 9
 * pass both objects and the clicked view to a static handler on the owning screen or widget, while
 * branch 0 handles a consent switch inline. A kind paired with objects of other types fails with
 * ClassCastException only when the view is clicked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import consent.sdk.internal.ui.preferences.fragments.ChildFragment;
import consent.sdk.internal.ui.preferences.fragments.SettingsFragment;
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity;
import com.pelderio.common.features.eguide.EGuideDownloadView;
import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsFragment;
import com.pelderio.myrui.buttons.listpopupbutton.ListPopupButton;
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowChooseCreditCardStepFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails.SubscriptionBillingAddressFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsFragment;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kinds 3 to 6, target holds the model or callback and argument holds the view or widget.
     * The other kinds use the reverse arrangement, with the screen in target and the data in
     * argument.
     */
    public final Object target;
    public final Object argument;

    public MultiClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) obj2;
                String purposeId = (String) obj;
                int defaultState = SettingsFragment.DEFAULT_STATE;
                // g is called on both the return path and the rethrow path, so it always pairs
                // with this f call once the try is entered.
                com.dynatrace.android.callback.a_2.f(it);
                try {
                    // The switch's current state drives three things: it is stored through the
                    // consent SDK as a boolean, sent as the event status 0 or 1, and used to
                    // redraw the switch. For example, a checked switch gives
                    // updatePurposeLegitInterest(id, true), status 1 and updateSwitchState(true,
                    // switch).
                    int checked = fragment.legitInterestSwitch.isChecked() ? 1 : 0;
                    SwitchCompat legitInterestSwitch = fragment.legitInterestSwitch;
                    fragment.consentSdk.updatePurposeLegitInterest(purposeId, checked != 0);
                    // The event carries the purpose id and the status and reaches the fragment's
                    // listener before the switch is redrawn.
                    ConsentEvent event = new ConsentEvent(11);
                    event.id = purposeId;
                    event.status = checked;
                    ConsentEventListener listener = fragment.eventListener;
                    ConsentEventDispatcher.dispatch(event, listener);
                    fragment.updateSwitchState(checked != 0, legitInterestSwitch);
                    com.dynatrace.android.callback.a_2.g();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.g();
                    throw e;
                }
            }
            case 1:
                ChildFragment.onItemClick((ChildFragment) obj2, (PreferenceItem) obj, it);
                return;
            case 2:
                RemoteChargeActivity.onRemoteChargeClick((RemoteChargeActivity) obj2, (String) obj, it);
                return;
            case 3:
                EGuideDownloadView.onGuidesAndVideosClick((GuidesAndVideosUiModel) obj2, (EGuideDownloadView) obj, it);
                return;
            case 4:
                EvV2GBatterySettingsFragment.onCancelClicked((V2GBatterySettings) obj2, (EvV2GBatterySettingsFragment) obj, it);
                return;
            case 5:
                ListPopupButton.onClickAction((ResultFunction0) obj2, (ListPopupButton) obj, it);
                return;
            case 6:
                CustomSnackbar.dispatchAction((View.OnClickListener) obj2, (CustomSnackbar) obj, it);
                return;
            case 7:
                PaymentFlowChooseCreditCardStepFragment.onRciClick((PaymentFlowChooseCreditCardStepFragment) obj2, (String) obj, it);
                return;
            case 8:
                SubscriptionBillingAddressFragment.onUpdateBillingAddressClick((SubscriptionBillingAddressFragment) obj2, (BillingAddressUiModel) obj, it);
                return;
            // Handles kind 9 and also every value outside 0 to 8.
            default:
                ActiveSubscriptionDetailsFragment.onInvoicesClick((ActiveSubscriptionDetailsFragment) obj2, (SubscriptionUIModel) obj, it);
                return;
        }
    }
}
