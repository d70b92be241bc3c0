/*
 * One click listener class that sends each click to one of many handlers, chosen by an integer
 * fixed at construction, so a single class can stand in for many small listeners. onClick casts
 * the stored target to the type that action expects and passes it the clicked view. A target of
 * the wrong type for its action number fails with ClassCastException only when the click arrives,
 * not at construction. Action 5 is handled inline: it toggles password masking on an EditText and
 * keeps the cursor where it was. Any number outside 0 to 25 falls through to the passes-list
 * handler.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.accenture.bradeza.features.disconnectvehicle.DisconnectVehicleFragment;
import com.accenture.bradeza.features.main.ots.presentation.OtsDetailsDialogFragment;
import com.pelderio.common.features.map.dealer.DealersFragment;
import com.pelderio.common.features.postcode.PostCodeSearchFragment;
import com.pelderio.enginestart.view.EngineStartStopConfirmationDialogFragment;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportDealersFragment;
import com.pelderio.maintenance.feature.mainMaintenancePage.MaintenanceCalendarFragment;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryInfoDialog;
import com.pelderio.maps.ui.features.dealers.DealerActivitiesFilterFragment;
import com.pelderio.maps.ui.features.maphome.MapsFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity;
import com.pelderio.myrui.widget.TemperatureSelectorView;
import com.pelderio.paymentcard.ui.features.registration.DebitPaymentCardDialogFragment;
import com.pelderio.trackorder.ui.features.profile.ProfileOrderDetailFragment;
import com.pelderio.trusted.device.ui.companion.MyDeviceMenuFragment;
import com.pelderio.trusted.device.ui.settings.CarSettingsDescriptionFragment;
import com.pelderio.virtualkey.ui.feature.activation.VKActivationSuccessFragment;
import com.pelderio.zepass.ui.feature.mainzepass.MainZePassFragment;
import com.pelderio.zepass.ui.feature.passes.delete.DeleteZePassDialogFragmentNew;
import com.pelderio.zepass.ui.feature.passes.list.PassesListFragment;

public final class ClickActionListener2 implements View.OnClickListener {
  /**
   * Picks the handler in onClick: 0 to 25 select a case, and any other value reaches the call
   * after the switch.
   */
  public final int clickAction;

  /**
   * Receiver handed to the chosen handler; its runtime type must match what that action's case
   * casts to.
   */
  public final Object target;
  public ClickActionListener2(Object delegate, int clickAction) {
    this.clickAction = clickAction;
    this.target = delegate;
  }

  @Override
  public void onClick(View v) {
    // Every case returns, so only unmatched values reach the handler after the switch.
    switch (clickAction) {
      case 0:
        ClickHandlerZ.watchlistClick((ClickHandlerZ) target, v);
        return;
      case 1:
        ImporterCountryDialog.onViewCreatedWrapper((ImporterCountryDialog) target, v);
        return;
      case 2:
        ContractWarrantyDialogFragment.onDismissClick((ContractWarrantyDialogFragment) target, v);
        return;
      case 3:
        DisconnectVehicleFragment.onConfirmClick((DisconnectVehicleFragment) target, v);
        return;
      case 4:
        OtsDetailsDialogFragment.onAppointmentClick((OtsDetailsDialogFragment) target, v);
        return;
      case 5:
        {
          PasswordToggleHolder holder = (PasswordToggleHolder) target;
          // The paired calls f and g bracket the toggle in try/finally, so g still runs if the
          // toggle throws.
          com.dynatrace.android.callback.a_2.f(v);
          try {
            EditText editText = holder.editText;
            // With no EditText attached, the click does nothing apart from the bracketing calls.
            if (editText != null) {
              // The selection end is read before the transformation changes and restored
              // afterwards, so a cursor at offset 6 stays at 6; getSelectionEnd gives -1 when
              // there is no selection, and that value is skipped below.
              int selectionEnd = editText.getSelectionEnd();
              EditText currentEditText = holder.editText;
              // Toggles between showing and masking the password, keeping the cursor position.
              if (currentEditText != null
                  && currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                holder.editText.setTransformationMethod(null);
              } else {
                holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
              }
              if (selectionEnd >= 0) {
                holder.editText.setSelection(selectionEnd);
              }
              // Called after the toggle so the holder sees the new transformation state.
              holder.refreshIconState();
            }
          } finally {
            com.dynatrace.android.callback.a_2.g();
          }
          return;
        }
      case 6:
        DealersFragment.onCallClick((DealersFragment) target, v);
        return;
      case 7:
        PostCodeSearchFragment.handleClick((PostCodeSearchFragment) target, v);
        return;
      case 8:
        EngineStartStopConfirmationDialogFragment.onBtnNoClicked((EngineStartStopConfirmationDialogFragment) target, v);
        return;
      case 9:
        HelpSupportDealersFragment.onBookServiceCtaClick((HelpSupportDealersFragment) target, v);
        return;
      case 10:
        MaintenanceCalendarFragment.onRefreshDealerWhenFailingClick(
            (MaintenanceCalendarFragment) target, v);
        return;
      case 11:
        MaintenanceHistoryInfoDialog.dispatchViewCreated((MaintenanceHistoryInfoDialog) target, v);
        return;
      case 12:
        CarLocationFragment.onRefreshClick((CarLocationFragment) target, v);
        return;
      case 13:
        DealerActivitiesFilterFragment.onRetryClick((DealerActivitiesFilterFragment) target, v);
        return;

      case 14:
        MapsFragment.onChargingFilterClick((MapsFragment) target, v);
        return;
      case 15:
        PassengerCountDialog.onConfirmClick((PassengerCountDialog) target, v);
        return;
      case 16:
        ActivationCodeCarSynchronizeInfoActivity.onContinueClick((ActivationCodeCarSynchronizeInfoActivity) target, v);
        return;
      case 17:
        ToolbarKt.onFragmentBackClickCompat((Fragment) target, v);
        return;
      case 18:
        TemperatureSelectorView.onMinusClick((TemperatureSelectorView) target, v);
        return;
      case 19:
        DebitPaymentCardDialogFragment.onRetryClick((DebitPaymentCardDialogFragment) target, v);
        return;
      case 20:
        ProfileOrderDetailFragment.onRetryClicked((ProfileOrderDetailFragment) target, v);
        return;
      case 21:
        MyDeviceMenuFragment.onBluetoothSettingsClicked((MyDeviceMenuFragment) target, v);
        return;
      case 22:
        CarSettingsDescriptionFragment.onBackClick((CarSettingsDescriptionFragment) target, v);
        return;
      case 23:
        VKActivationSuccessFragment.onCalibrateLaterClick((VKActivationSuccessFragment) target, v);
        return;
      case 24:
        MainZePassFragment.onRetryClicked((MainZePassFragment) target, v);
        return;
      case 25:
        DeleteZePassDialogFragmentNew.handleCancelClick((DeleteZePassDialogFragmentNew) target, v);
        return;

    }
    // Reached for any unmatched action number, such as 26 or -1, which then fails on the cast
    // unless the target is a PassesListFragment.
    PassesListFragment.onActivatePassClick((PassesListFragment) target, v);
  }
}
