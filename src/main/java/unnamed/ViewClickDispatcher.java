/*
 * Click listener shared by many screens. The id chosen at construction selects which static
 * handler runs, and target is cast to that handler's owner type, so an id paired with the wrong
 * target fails with ClassCastException on click. Ids 0 to 25 each have their own handler, and any
 * other id, including 26 or a negative, reaches the pass-home plug-and-charge handler. Id 9 alone
 * runs its logic inline: it empties the delegate's edit text.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.accenture.bradeza.features.carstatus.chargedelegated.ChargeDelegatedDialogFragment;
import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.MnoDataPlanFragment;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesLoadingView;
import com.accenture.bradeza.features.main.carselection.ui.CarSelectorOptionBottomDialogFragment;
import com.accenture.bradeza.features.profileinfo.ProfileInfoFragment;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.accenture.bradeza.features.schedule.charge.DelayedChargeFragment;
import com.accenture.bradeza.widget.dialogs.ConfirmMileageEditFragmentDialog;
import com.pelderio.common.features.addcar.NoBrandMatchingFragment;
import com.pelderio.common.features.search.MyrSearchView;
import com.pelderio.enginestart.view.EngineControlInformationFragment;
import com.pelderio.help.ui.feature.assistance.ContactAssistanceFragment;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealerDetailsFragment;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeContractCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.benefits.MileageBenefitPairingFragment;
import com.pelderio.bradeza.pairing.accesspairing.onboard.PboProcessOnBoardFragment;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.DataPrivacyFragment;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity;
import com.pelderio.paymentcard.ui.features.management.PaymentCardBottomSheetFragment;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationFragment;
import com.pelderio.zepass.ui.feature.add.AssociateCreditCardFragment;
import com.pelderio.zepass.ui.feature.management.ZePassCardListManagementFragment;
import com.pelderio.zepass.ui.feature.passes.home.HomePassesFragment;

public final class ViewClickDispatcher implements View.OnClickListener {
  public final int id;
  public final Object target;

  /**
   * Takes target first and id second, the reverse of the field order, so callers must pass the
   * owner object first.
   */
  public ViewClickDispatcher(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // Each case passes the cast target and the clicked view to a static method on the target's
    // class; the dispatcher keeps no state between clicks.
    switch (id) {
      case 0:
        ChargeDelegatedDialogFragment.onLaterClick((ChargeDelegatedDialogFragment) target, v);
        break;
      case 1:
        ContractWarrantyFragment.onWarrantyInfoClicked((ContractWarrantyFragment) target, v);
        break;
      case 2:
        MnoDataPlanFragment.onPortalClick((MnoDataPlanFragment) target, v);
        break;
      case 3:
        EcoAdvicesLoadingView.handleRetryClick((EcoAdvicesLoadingView) target, v);
        break;
      case 4:
        CarSelectorOptionBottomDialogFragment.onCloseClick((CarSelectorOptionBottomDialogFragment) target, v);
        break;
      case 5:
        ProfileInfoFragment.onDiscoverChargeClicked((ProfileInfoFragment) target, v);
        break;
      case 6:
        DeleteAccountActivity.onConfirmClick((DeleteAccountActivity) target, v);
        break;
      case 7:
        DelayedChargeFragment.onTimerClick((DelayedChargeFragment) target, v);
        break;
      case 8:
        ConfirmMileageEditFragmentDialog.onCancelClick((ConfirmMileageEditFragmentDialog) target, v);
        break;
      case 9: {
        // Here the target is a ClearTextEndIconDelegate rather than a screen, and the handler body
        // is written out in place.
        ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
        // Dynatrace click instrumentation enter/exit around the handler
        com.dynatrace.android.callback.a_2.f(v);
        // The finally block makes the closing call run even when clearing or the callback throws,
        // so every opening call is matched.
        try {
          EditText editText = delegate.editText;
          // Without an attached EditText nothing happens, and onTextCleared is not called either.
          if (editText != null) {
            Editable text = editText.getText();
            // A null Editable skips the clear, but onTextCleared still runs as long as the
            // EditText exists.
            if (text != null) {
              // Clearing the Editable empties the field in place, and the EditText shows the
              // change without a new text being set.
              text.clear();
            }
            delegate.onTextCleared();
          }
        } finally {
          com.dynatrace.android.callback.a_2.g();
        }
        break;
      }
      case 10:
        NoBrandMatchingFragment.onCancelClicked((NoBrandMatchingFragment) target, v);
        break;
      case 11:
        MyrSearchView.onCloseButtonClick((MyrSearchView) target, v);
        break;
      case 12:
        EngineControlInformationFragment.onLegalInfoClick((EngineControlInformationFragment) target, v);
        break;
      case 13:
        ContactAssistanceFragment.onCallAssistanceClicked((ContactAssistanceFragment) target, v);
        break;
      case 14:
        MaintenanceCalendarDealerDetailsFragment.onBookServiceClick((MaintenanceCalendarDealerDetailsFragment) target, v);
        break;
      case 15:
        OnBoardingActivity.onValidateClick((OnBoardingActivity) target, v);
        break;
      case 16:
        ActivationCodeContractCheckFragment.onActivationStatusClick((ActivationCodeContractCheckFragment) target, v);
        break;
      case 17:
        MileageBenefitPairingFragment.onCloseClick((MileageBenefitPairingFragment) target, v);
        break;
      case 18:
        PboProcessOnBoardFragment.onRefreshCarClick((PboProcessOnBoardFragment) target, v);
        break;
      case 19:
        DataPrivacyFragment.onNextClick((DataPrivacyFragment) target, v);
        break;
      case 20:
        InitPinPresentationActivity.onContinueClick((InitPinPresentationActivity) target, v);
        break;
      case 21:
        PairingPopupDialog.onCloseClick((PairingPopupDialog) target, v);
        break;
      case 22:
        PaymentCardBottomSheetFragment.onDeleteClick((PaymentCardBottomSheetFragment) target, v);
        break;
      case 23:
        KeyManagerDeclarationFragment.onContinueClick((KeyManagerDeclarationFragment) target, v);
        break;
      case 24:
        AssociateCreditCardFragment.onValidateClick((AssociateCreditCardFragment) target, v);
        break;
      case 25:
        ZePassCardListManagementFragment.onActivateClick((ZePassCardListManagementFragment) target, v);
        break;
      // Any id not listed above, such as 26 or -1, goes to HomePassesFragment; a target of another
      // type then throws ClassCastException.
      default:
        HomePassesFragment.onPlugAndChargeClick((HomePassesFragment) target, v);
        break;
    }
  }
}
