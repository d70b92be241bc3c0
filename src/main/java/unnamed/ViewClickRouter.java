/*
 * One OnClickListener class serves ten click sites: index chooses the static handler, and the two
 * Object fields are cast to that handler's argument types, with the clicked view passed last. The
 * argument order is not fixed: cases 1 and 3 pass observer first as a UI model and observable as
 * the screen, and case 5 passes observable before observer.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.accenture.bradeza.features.characteristics.CharacteristicsActivity;
import com.accenture.bradeza.features.signup.SignUpActivity;
import com.pelderio.common.features.eguide.EGuideDownloadView;
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap;
import com.pelderio.common.features.pickdealer.BasePickDealerFragment;
import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsFragment;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;

import thirdparty.sdk.core.app.ui.fragments.ChildFragment;

import java.util.List;

public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 8 select a named case; any other value falls to the default case.
     */
    public final int index;
    /**
     * Holds whatever the chosen case casts it to: a fragment, an activity, a UI model, a listener
     * or a callback.
     */
    public final Object observer;
    /**
     * Holds the other argument, such as a UI model, a list, a snackbar or an AlertDialog.
     */
    public final Object observable;

    public ViewClickRouter(int index, Object observer, Object observable) {
        this.index = index;
        this.observer = observer;
        this.observable = observable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ChildFragment.onChildClick((ChildFragment) this.observer, (ChildClickData) this.observable, view);
                return;
            case 1:
                CharacteristicsActivity.onCharacteristicClick((CharacteristicsUiModel) this.observer, (CharacteristicsActivity) this.observable, view);
                return;
            case 2:
                SignUpActivity.handleLegalTextClick((SignUpActivity) this.observer, (LegalLinkModel) this.observable, view);
                return;
            case 3:
                EGuideDownloadView.onPdfClick((GuidesAndVideosUiModel) this.observer, (EGuideDownloadView) this.observable, view);
                return;
            case 4:
                BasePickDealerFragment.onDealerClick((BasePickDealerFragment) this.observer, (DealerUiModelMap) this.observable, view);
                return;
            case 5:
                // Here observable comes first, so swapping the two objects when creating the
                // router for index 5 gives a ClassCastException at click time.
                EvV2GBatterySettingsFragment.onSaveClicked((BatterySettingsUiModel) this.observable, (EvV2GBatterySettingsFragment) this.observer, view);
                return;
            case 6:
                AddNumberFragment.onNumberListClick((AddNumberFragment) this.observer, (List) this.observable, view);
                return;
            case 7:
                // The listener held in observer is handed with the snackbar to
                // dispatchButtonAction rather than invoked here directly.
                CustomSnackbar.dispatchButtonAction((View.OnClickListener) this.observer, (CustomSnackbar) this.observable, view);
                return;
            case 8:
                DialogUtils.ClickHandlers.onDialogButtonClick((ResultFunction0) this.observer, (AlertDialog) this.observable, view);
                return;
            // Any index other than 0 to 8 ends here and needs the fragment and a
            // SubscriptionUIModel in the two fields.
            default:
                ActiveSubscriptionDetailsFragment.onMyOfferDetailClick((ActiveSubscriptionDetailsFragment) this.observer, (SubscriptionUIModel) this.observable, view);
                return;
        }
    }
}
