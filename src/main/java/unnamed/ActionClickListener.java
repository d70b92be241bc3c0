/*
 * Dispatches View clicks to one of twenty-eight handlers, chosen by an integer fixed at
 * construction. Each listener pairs a target object with that integer. onClick casts the target to
 * the type its case expects and passes it, with the clicked view, to a static handler on that
 * type. Two cases, the confirm dialog and the consent screen, run their logic inline between
 * a_2.f(view) and a_2.g(), so g() runs whether the body returns or throws. Nothing checks that the
 * target's runtime type matches the integer before the click.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.accenture.bradeza.activities.MyrAppUpdateManager;
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.accenture.bradeza.features.profileinfo.ProfileInfoFragment;
import com.accenture.bradeza.features.schedule.ChargeScheduleListFragment;
import com.dacia.mydacia.one.fr.R;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.pelderio.common.features.map.dealer.DealersFragment;
import com.pelderio.enginestart.view.EngineControlFragment;
import com.pelderio.help.ui.feature.helpsupport.CustomerServiceFragment;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportFragment;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineFragment;
import com.pelderio.bradeza.pairing.accesspairing.onboard.DataPrivacyOnBoardFragment;
import com.pelderio.bradeza.pairing.initpin.EnterPinCodeFragment;
import com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment;
import com.pelderio.paymentcard.ui.features.management.UpdateCardLabelFragment;
import com.pelderio.store.ui.feature.StoreFragment;
import com.pelderio.trusted.device.ui.settings.StartPairingProcessFragment;
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileFragment;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareFormsFragment;
import com.pelderio.zepass.ui.feature.order.TaxesDialogFragment;
import com.pelderio.zepass.ui.feature.passes.home.HomePassesFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Object the click acts on. Its class must match the case selected by switchingValue,
     * otherwise the cast in onClick throws ClassCastException when the view is clicked.
     */
    public final Object actionClickListener;
    /**
     * Case selector: 0 to 26 pick named cases, and any other value, negative or larger, falls
     * through to the default branch.
     */
    public final int switchingValue;

    /**
     * Both values are stored unchecked, so a mismatched pair only fails at click time.
     */
    public ActionClickListener(Object object, int i) {
        this.switchingValue = i;
        this.actionClickListener = object;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns right after its handler, so exactly one handler runs per click.
        switch (this.switchingValue) {
            case 0:
                a.a.a.a.b.h.b.j0((a.a.a.a.b.h.b) this.actionClickListener, view);
                return;
            case 1:
                a.a.a.a.b.h.g.d0((a.a.a.a.b.h.g) this.actionClickListener, view);
                return;
            case 2: {
                // Confirm dialog: the dialog is closed, then its listener, if one is set, is told
                // of the action.
                ConfirmDialogFragment2 confirmDialogFragment = (ConfirmDialogFragment2) this.actionClickListener;
                int i = ConfirmDialogFragment2.DEFAULT_FLAGS;
                // Dynatrace tracking of the click action
                com.dynatrace.android.callback.a_2.f(view);
                try {
                    // Dismissing comes first, so the dialog closes even when no listener is set.
                    confirmDialogFragment.dismiss();
                    DialogActionListener actionListener = confirmDialogFragment.actionListener;
                    if (actionListener != null) {
                        // Passes the fixed action code 6 to the listener.
                        actionListener.onAction(6);
                    }
                    com.dynatrace.android.callback.a_2.g();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.g();
                    throw e;
                }
            }
            case 3:
                MyrAppUpdateManager.onInstallSnackbarClick((MyrAppUpdateManager) this.actionClickListener, view);
                return;
            case 4:
                CguUpdateDialogFragment.onValidateClicked((CguUpdateDialogFragment) this.actionClickListener, view);
                return;
            case 5:
                LoggedOutHomeActivity.onSignInClick((LoggedOutHomeActivity) this.actionClickListener, view);
                return;
            case 6:
                ProfileInfoFragment.onModifyPwdClicked((ProfileInfoFragment) this.actionClickListener, view);
                return;
            case 7: {
                // Consent entry: opens the preference center when the SDK reports it is enabled,
                // otherwise navigates to the user consents screen.
                ConsentFragment consentFragment = (ConsentFragment) this.actionClickListener;
                int i2 = ConsentFragment.DEFAULT_FLAGS;
                com.dynatrace.android.callback.a_2.f(view);
                try {
                    if (consentFragment.oneTrustSdk.isOneTrustEnabled()) {
                        consentFragment.oneTrustSdk.showPreferenceCenter();
                    } else {
                        // The NavController is looked up from rootView, which must sit inside a
                        // navigation host whose graph has this action; otherwise findNavController
                        // or navigate throws.
                        Navigation.findNavController(consentFragment.rootView).navigate(R.id.action_nav_profile_to_userConsentsActivity);
                    }
                    com.dynatrace.android.callback.a_2.g();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.g();
                    throw e;
                }
            }
            case 8:
                ChargeScheduleListFragment.onScheduledChargeClick((ChargeScheduleListFragment) this.actionClickListener, view);
                return;
            case 9:
                // The target is cast to AbstractHeaderBinding, not to OfferDetailsActivity, even
                // though the handler is declared on that activity.
                OfferDetailsActivity.toggleDescription((AbstractHeaderBinding) this.actionClickListener, view);
                return;
            case 10:
                DealersFragment.onFavoriteClick((DealersFragment) this.actionClickListener, view);
                return;
            case 11:
                EngineControlFragment.onIcEngineStartStopClick((EngineControlFragment) this.actionClickListener, view);
                return;
            case 12:
                CustomerServiceFragment.onPlugSurfingClick((CustomerServiceFragment) this.actionClickListener, view);
                return;
            case 13:
                HelpSupportFragment.onFaqClick((HelpSupportFragment) this.actionClickListener, view);
                return;
            case 14:
                OnBoardingActivity.onLuggageClick((OnBoardingActivity) this.actionClickListener, view);
                return;
            case 15:
                ActivationCodeConnectionSuccessActivity.onPairingSuccessClick((ActivationCodeConnectionSuccessActivity) this.actionClickListener, view);
                return;
            case 16:
                VehicleConnectMileageWithTimelineFragment.handleLaterButtonClick((VehicleConnectMileageWithTimelineFragment) this.actionClickListener, view);
                return;
            case 17:
                DataPrivacyOnBoardFragment.onSeeStepsClick((DataPrivacyOnBoardFragment) this.actionClickListener, view);
                return;
            case 18:
                EnterPinCodeFragment.onCtaClick((EnterPinCodeFragment) this.actionClickListener, view);
                return;
            case 19:
                // The target is cast only to Fragment, so any fragment type can use this case.
                ToolbarKt.onFragmentBackClick((Fragment) this.actionClickListener, view);
                return;
            case 20:
                DataPrivacyDialogFragment.onProcessCtaClick((DataPrivacyDialogFragment) this.actionClickListener, view);
                return;
            case 21:
                UpdateCardLabelFragment.handleNavigationClick((UpdateCardLabelFragment) this.actionClickListener, view);
                return;
            case 22:
                StoreFragment.onMobilizeClick((StoreFragment) this.actionClickListener, view);
                return;
            case 23:
                StartPairingProcessFragment.onPairClick((StartPairingProcessFragment) this.actionClickListener, view);
                return;
            case 24:
                ManageOwnerProfileFragment.onCalibrateClick((ManageOwnerProfileFragment) this.actionClickListener, view);
                return;
            case 25:
                VKShareFormsFragment.onEndDateClick((VKShareFormsFragment) this.actionClickListener, view);
                return;
            case 26:
                TaxesDialogFragment.dispatchViewCreated((TaxesDialogFragment) this.actionClickListener, view);
                return;
            // Covers every value outside 0 to 26. A switchingValue of 27 or -1 both call
            // HomePassesFragment.onCtaClick, and a target of another type throws
            // ClassCastException.
            default:
                HomePassesFragment.onCtaClick((HomePassesFragment) this.actionClickListener, view);
                return;
        }
    }
}
