/*
 * Provides one View.OnClickListener class for many screens. The constructor stores a target object
 * and a clickType, and onClick routes the clicked view to the static handler chosen by clickType,
 * casting target to that handler's type. Whoever creates the listener must pair each clickType
 * with a target of the matching type, or the cast throws ClassCastException on click. Cases 4 and
 * 5 run their work inline between a_2.f(view) and a_2.g() rather than calling one handler.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeEditDialog;
import com.accenture.bradeza.features.schedule.ChargeScheduleListFragment;
import com.solraren.android.internal.features.clientmode.ui.settings.SettingsActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.bradeza.bookservice.ui.features.operationstep.OperationsStepFragment;
import com.pelderio.common.features.map.dealer.DealersFragment;
import com.pelderio.enginestart.view.EngineControlFragment;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportFragment;
import com.pelderio.maps.ui.features.maphome.MapsFragment;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineFragment;
import com.pelderio.bradeza.pairing.accesspairing.otp.PairingInputInformationFragment;
import com.pelderio.bradeza.pairing.initpin.EnterPinCodeFragment;
import com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment;
import com.pelderio.paymentcard.ui.features.registration.NamePaymentCardFragment;
import com.pelderio.virtualkey.ui.feature.activation.VkActivationFragment;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareFormsFragment;
import com.pelderio.zepass.ui.feature.add.ActivateZePassDialogFragment;
import com.pelderio.zepass.ui.feature.deletezepass.DeleteZePassDialogFragment;

public final class ViewClickListener implements View.OnClickListener {

  /**
   * Selects the branch taken in onClick; it is fixed at construction.
   */
  public final int clickType;
  /**
   * The object handed to the selected handler; its runtime type must match the cast used for
   * clickType.
   */
  public final Object target;

  public ViewClickListener(Object target, int clickType) {
    this.clickType = clickType;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Each case passes target and the clicked view to a static method, so the handler receives the
    // instance explicitly rather than being bound to it.
    switch (clickType) {
      case 0:
        a.a.a.a.b.h.b.b0((a.a.a.a.b.h.b) target, view);
        break;
      case 1:
        a.a.a.a.b.h.g.b0((a.a.a.a.b.h.g) target, view);
        break;
      case 2:
        CguUpdateDialogFragment.onCguLinkClicked((CguUpdateDialogFragment) target, view);
        break;
      case 3:
        LoggedOutHomeActivity.onEnvironmentSwitchClick((LoggedOutHomeActivity) target, view);
        break;
      case 4: {
        AraProfileEditionActivity activity = (AraProfileEditionActivity) target;
        // a_2.g() runs on both the normal and the throwing path, and the throwable is rethrown
        // unchanged after it.
        com.dynatrace.android.callback.a_2.f(view);
        try {
          activity.onSendClicked(view);
          // Both paths leave the method, so control never falls through into case 5.
          com.dynatrace.android.callback.a_2.g();
          return;
        } catch (Throwable e) {
          com.dynatrace.android.callback.a_2.g();
          throw e;
        }
      }
      case 5: {
        ConsentFragment fragment = (ConsentFragment) target;
        com.dynatrace.android.callback.a_2.f(view);
        try {
          // The static OssLicensesMenuActivity.l is assigned before startActivity, so it already
          // holds the "credits_page_title" lookup from fragment.translations when the activity is
          // launched.
          Intent intent = new Intent(fragment.getActivity(), OssLicensesMenuActivity.class);
          OssLicensesMenuActivity.l = LocalizationHelper.getOrKey(fragment.translations, "credits_page_title");
          fragment.startActivity(intent);
          com.dynatrace.android.callback.a_2.g();
          return;
        } catch (Throwable e) {
          com.dynatrace.android.callback.a_2.g();
          throw e;
        }
      }
      case 6:
        RemoteChargeEditDialog.onConfirmClick((RemoteChargeEditDialog) target, view);
        break;
      case 7:
        ChargeScheduleListFragment.onInstantChargeBottomClick((ChargeScheduleListFragment) target, view);
        break;
      case 8:
        SettingsActivity.h0((SettingsActivity) target, view);
        break;
      case 9:
        OperationsStepFragment.onContinueClick((OperationsStepFragment) target, view);
        break;
      case 10:
        DealersFragment.onWriteToDealerClick((DealersFragment) target, view);
        break;
      case 11:
        EngineControlFragment.onBtCloseClick((EngineControlFragment) target, view);
        break;
      case 12:
        HelpSupportFragment.onAssistanceClick((HelpSupportFragment) target, view);
        break;
      case 13:
        // Here the target is a ClickAction passed to the helper ClickActionUtils.invokeAction, not
        // a handler on the target's own class.
        ClickActionUtils.invokeAction((ClickAction) target, view);
        break;
      case 15:
        MapsFragment.onMyLocationClick((MapsFragment) target, view);
        break;
      case 16:
        ViewClickTarget.handleClick((ViewClickTarget) target, view);
        break;
      case 17:
        OnBoardingActivity.onPersonClick((OnBoardingActivity) target, view);
        break;
      case 18:
        TripDetailsActivity.onNavigationButtonClick((TripDetailsActivity) target, view);
        break;
      case 19:
        ActivationCodeConnectionSuccessActivity.onBackClick((ActivationCodeConnectionSuccessActivity) target, view);
        break;
      case 20:
        VehicleConnectMileageWithTimelineFragment.handleUnderstandButtonClick((VehicleConnectMileageWithTimelineFragment) target, view);
        break;
      case 21:
        PairingInputInformationFragment.onPopButtonClick((PairingInputInformationFragment) target, view);
        break;
      case 22:
        EnterPinCodeFragment.onLostClick((EnterPinCodeFragment) target, view);
        // This return ends onClick just as break would, since nothing follows the switch.
        return;
      case 23:
        ToolbarKt.onDialogCloseClick((androidx.fragment.app.l) target, view);
        break;
      case 24:
        DataPrivacyDialogFragment.onUnderstoodClick((DataPrivacyDialogFragment) target, view);
        break;
      case 25:
        NamePaymentCardFragment.onValidateClick((NamePaymentCardFragment) target, view);
        break;
      case 26:
        VkActivationFragment.onActivateButtonClick((VkActivationFragment) target, view);
        break;
      case 27:
        VKShareFormsFragment.onStartDateClick((VKShareFormsFragment) target, view);
        break;
      case 28:
        ActivateZePassDialogFragment.onDismissClick((ActivateZePassDialogFragment) target, view);
        break;
      // Every clickType without its own case, including 14, negative values and values above 28,
      // ends up here and casts target to DeleteZePassDialogFragment.
      default:
        DeleteZePassDialogFragment.onConfirmBtnClick((DeleteZePassDialogFragment) target, view);
    }
  }
}
