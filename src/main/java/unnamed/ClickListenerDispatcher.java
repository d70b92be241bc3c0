/*
 * Sends a click to one of many screen-specific static handlers, chosen by the integer fixed at
 * construction, so one listener class serves many screens. On each click the stored target is cast
 * to the type that handler expects and passed along with the clicked view. The listener keeps no
 * other state.
 */
package unnamed;

import android.view.View;

import com.accenture.bradeza.features.contractwarranty.main.component.DataPlanLayout;
import com.accenture.bradeza.features.deletevehicle.DeleteVehicleFragment;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.downloadedguides.DownloadedGuidesFragment;
import com.accenture.bradeza.features.remoteservices.RemoteCancelDialog;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.instabug.featuresrequest.ui.custom.DynamicToolbarFragment;
import com.bradeza.bookservice.ui.features.congratulation.BookServiceCongratulationFragmentDialog;
import com.pelderio.enginestart.view.InformationAirConSystemStyleDialogFragment;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportFragment;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.maps.ui.features.maphome.MapsFragment;
import com.pelderio.maps.ui.features.pinmycar.ResetPinPositionFragment;
import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeDataCheckResultFragment;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckFragment;
import com.pelderio.bradeza.pairing.initpin.InitPinStep2Fragment;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.paymentcard.ui.features.management.DeletePaymentCardConfirmationDialogFragment;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardTutorialFragment;
import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationFragment;
import com.pelderio.zepass.ui.feature.giftcard.activation.ActivateGiftCardFragment;
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowSecurityCheckDialog;
import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassFragment;

public final class ClickListenerDispatcher implements View.OnClickListener {
    /**
     * Owner passed to the handler. Its runtime type must match the cast used for the chosen type,
     * or the click throws ClassCastException before any handler runs.
     */
    public final Object target;
    /**
     * Selects the handler. Values 0 through 25 pick a specific case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int type;

    public ClickListenerDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Each branch returns right after its handler, so exactly one handler runs per click. For
        // example, type 4 with a RemoteCancelDialog target calls that dialog's cancel handler and
        // stops.
        switch (type) {
            case 0:
                // The target must be an instance of the class named in the cast, and the view is
                // forwarded unchanged.
                a.a.a.a.b.h.m.d0((a.a.a.a.b.h.m) target, view);
                return;
            case 1:
                DataPlanLayout.onNotAllowedClick((DataPlanLayout) target, view);
                return;
            case 2:
                DeleteVehicleFragment.onValidClick((DeleteVehicleFragment) target, view);
                return;
            case 3:
                DownloadedGuidesFragment.onGuideClick((DownloadedGuidesFragment) target, view);
                return;
            case 4:
                RemoteCancelDialog.onCancelClick((RemoteCancelDialog) target, view);
                return;
            case 5:
                // InstantChargeFragment here and DataPrivacyDialogFragment2 in case 10 have no
                // import, so they resolve to classes in this same package.
                InstantChargeFragment.lambdaOnViewCreated((InstantChargeFragment) target, view);
                return;
            case 6:
                SignInActivity.onSignInClick((SignInActivity) target, view);
                return;
            case 7:
                // The cast type here differs from the class whose static method is called, so this
                // listener must be built with a target of that other type rather than the fragment
                // itself.
                DynamicToolbarFragment.c0((com.instabug.featuresrequest.ui.custom.f) target, view);
                return;
            case 8:
                BookServiceCongratulationFragmentDialog.onCloseButtonClick((BookServiceCongratulationFragmentDialog) target, view);
                return;
            case 9:
                InformationAirConSystemStyleDialogFragment.onTvUnderstoodClick((InformationAirConSystemStyleDialogFragment) target, view);
                return;
            case 10:
                DataPrivacyDialogFragment2.onGeolocProcessClick((DataPrivacyDialogFragment2) target, view);
                return;
            case 11:
                HelpSupportFragment.onShowFindDealerClick((HelpSupportFragment) target, view);
                return;
            case 12:
                ChargeHistoryActivity.onBackClicked((ChargeHistoryActivity) target, view);
                return;
            case 13:
                MapsFragment.onPoisSelectedClick((MapsFragment) target, view);
                return;
            case 14:
                ResetPinPositionFragment.onResetClicked((ResetPinPositionFragment) target, view);
                return;
            case 15:
                DeprecatedDisconnectVehicleActivity.onCloseClick((DeprecatedDisconnectVehicleActivity) target, view);
                return;
            case 16:
                // Cases 16 and 25 both call a method named onOkClick, but on different classes, so
                // the type value decides which one runs, not the method name.
                ActivationCodeDataCheckResultFragment.onOkClick((ActivationCodeDataCheckResultFragment) target, view);
                return;
            case 17:
                OtpConnectionSuccessActivity.onToolbarNavigationClick((OtpConnectionSuccessActivity) target, view);
                return;
            case 18:
                PboCheckFragment.onActivationClick((PboCheckFragment) target, view);
                return;
            case 19:
                InitPinStep2Fragment.onViewCreatedCallback((InitPinStep2Fragment) target, view);
                return;
            case 20:
                // The target is cast to BaseActivity rather than CustomAppBar, so any BaseActivity
                // subclass can be passed to share this handler.
                CustomAppBar.onActivityBackClickWithIcon((BaseActivity) target, view);
                return;
            case 21:
                DeletePaymentCardConfirmationDialogFragment.onCancelClick((DeletePaymentCardConfirmationDialogFragment) target, view);
                return;
            case 22:
                PaymentCardTutorialFragment.onLaterClicked((PaymentCardTutorialFragment) target, view);
                return;
            case 23:
                VKCalibrationFragment.onCalibrateClick((VKCalibrationFragment) target, view);
                return;
            case 24:
                ActivateGiftCardFragment.onActivateClick((ActivateGiftCardFragment) target, view);
                return;
            case 25:
                PaymentFlowSecurityCheckDialog.onOkClick((PaymentFlowSecurityCheckDialog) target, view);
                return;
            default:
                // Reached for 26 and for every value outside 0 to 25. The cast then requires a
                // DiscoverOffersWhenNoPassFragment target, and any other target throws
                // ClassCastException.
                DiscoverOffersWhenNoPassFragment.onActivatePassClicked((DiscoverOffersWhenNoPassFragment) target, view);
                return;
        }
    }
}
