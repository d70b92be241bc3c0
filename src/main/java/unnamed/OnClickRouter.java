/*
 * One click listener class serves ten click sites: index picks the handler when a click arrives,
 * and the two Object fields carry that handler's arguments, cast to the expected types in onClick
 * with the clicked view passed last. All fields are final, so one instance always routes to the
 * same handler.
 */
package unnamed;

import android.view.View;

import thirdparty.sdk.core.app.ui.fragments.SettingsFragment;
import com.accenture.bradeza.features.signup.SignUpActivity;
import com.google.android.gms.maps.model.LatLng;
import com.pelderio.common.features.search.SearchActivity;
import com.pelderio.kamereonui.features.notificationotp.model.NotifItemUiModel;
import com.pelderio.resale.ui.features.ResaleFragment;
import com.pelderio.resale.ui.model.BatteryCertificateUiModel;
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailFragment;
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailUiModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsFragment;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;

public final class OnClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 8 select a named case; any other value falls to the default, which calls
     * ActiveSubscriptionDetailsFragment.onCancelSubscriptionClick.
     */
    public final int index;
    /**
     * Holds the first argument of the chosen handler, usually the fragment or activity that owns
     * it; the next field holds the second argument.
     */
    public final Object whatever;
    /**
     * Holds the second argument, such as a UI model, a String or a LatLng, depending on index.
     */
    public final Object setOnClickListener;

    public OnClickRouter(int index, Object whatever, Object setOnClickListener) {
        this.index = index;
        this.whatever = whatever;
        this.setOnClickListener = setOnClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The Companion object itself is passed as the first argument of its own
                // handleClick.
                ClickHandler.Companion.handleClick((ClickHandler.Companion) this.whatever, (ItemUiModel) this.setOnClickListener, view);
                return;
            case 1: {
                // For index 1 the first field is the fragment and the second is the String handed
                // to both toggle calls below.
                SettingsFragment settingsFragment = (SettingsFragment) this.whatever;
                String str = (String) this.setOnClickListener;
                int i = SettingsFragment.DEFAULT_ID;
                // Instrumentation callbacks around the click handling.
                com.dynatrace.android.callback.a_2.f(view);
                try {
                    // handleToggle runs before updateToggleState, and each reads the checkbox's
                    // checked state at its own call time.
                    settingsFragment.handleToggle(str, settingsFragment.checkBox.isChecked(), settingsFragment.checkBox);
                    settingsFragment.updateToggleState(settingsFragment.checkBox.isChecked(), str);
                    com.dynatrace.android.callback.a_2.g();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.g();
                    throw e;
                }
            }
            case 2:
                FragmentTarget.handleClick((FragmentTarget) this.whatever, (ResultCallback4) this.setOnClickListener, view);
                return;
            case 3:
                ((NotifSettingsAdapter.NotifViewHolder) null).onNotifClick((UnaryFunction) this.whatever, (NotifItemUiModel) this.setOnClickListener, view);
                return;
            case 4:
                SignUpActivity.handleCguClick((SignUpActivity) this.whatever, (LegalLinkModel) this.setOnClickListener, view);
                return;
            case 5:
                SearchActivity.onCarPositionClick((SearchActivity) this.whatever, (LatLng) this.setOnClickListener, view);
                return;
            case 6:
                ResaleFragment.onHealthCheckClick((ResaleFragment) this.whatever, (BatteryCertificateUiModel) this.setOnClickListener, view);
                return;
            case 7:
                SharedKeyDetailFragment.onDeleteBlockClicked((SharedKeyDetailFragment) this.whatever, (SharedKeyDetailUiModel) this.setOnClickListener, view);
                return;
            case 8:
                OfferWithoutSubscriptionFragment.onOrderButtonClicked((OfferWithoutSubscriptionFragment) this.whatever, (String) this.setOnClickListener, view);
                return;
            // An index outside 0 to 8 also lands here and fails with ClassCastException unless the
            // fields hold that fragment and a SubscriptionUIModel.
            default:
                ActiveSubscriptionDetailsFragment.onCancelSubscriptionClick((ActiveSubscriptionDetailsFragment) this.whatever, (SubscriptionUIModel) this.setOnClickListener, view);
                return;
        }
    }
}
