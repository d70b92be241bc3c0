/*
 * Routes a click to one of twenty-five handlers selected by an integer chosen when the listener is
 * built. It follows the same pattern as ActionClickListener: one stored target is cast to the type
 * its case expects and passed, with the view, to a static method on that type. Only the search
 * view case does its own work, wrapped by a_2.f(view) and a_2.g() so the closing call runs on both
 * exit paths.
 */
package unnamed;

import android.view.View;

import com.accenture.bradeza.features.batterystatus.BatteryPagerLayout;
import com.accenture.bradeza.features.deletevehicle.DeprecatedDeleteVehicleActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationLayout;
import com.accenture.bradeza.features.notifsettings.communications.CommunicationsFragment;
import com.accenture.bradeza.features.profilesettings.LegalInfoActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity;
import com.accenture.bradeza.features.schedule.ChargeScheduleEditFragment;
import com.accenture.bradeza.features.schedule.UnsavedDialogFragment;
import com.google.android.material.search.SearchView;
import com.bradeza.bookservice.ui.features.reservationslot.BookServiceAppointmentFragment;
import com.pelderio.common.features.addcar.AddCarFragment;
import com.pelderio.common.features.pickdealer.BasePickDealerFragment;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportDealersFragment;
import com.pelderio.kamereonui.features.battery.history.charge.ui.V2GChargeHistoryDetailsFragment;
import com.pelderio.maintenance.feature.mainMaintenancePage.MaintenanceCalendarFragment;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryFragment;
import com.pelderio.maps.ui.features.dealers.DealerActivitiesFilterFragment;
import com.pelderio.maps.ui.features.maphome.MapsFragment;
import com.pelderio.myrui.widget.OneRadioButton;
import com.pelderio.trusted.device.ui.companion.CompanionAppFragment;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareConfirmationFragment;
import com.pelderio.zepass.ui.feature.order.PriceZePassFragment;
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowChooseCreditCardStepFragment;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Object the selected handler acts on; a type that differs from the case's cast raises
     * ClassCastException on click.
     */
    public final Object actionClickListener;
    /**
     * Selects the branch: values 0 to 23 map to named cases and all others to the default.
     */
    public final int switchingValue;

    /**
     * No validation here; the pairing of object and selector is only exercised when onClick runs.
     */
    public ScreenClickListener(Object object, int i) {
        this.switchingValue = i;
        this.actionClickListener = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchingValue) {
            case 0:
                a.a.a.a.b.h.b.k0((a.a.a.a.b.h.b) this.actionClickListener, view);
                return;
            case 1:
                BatteryPagerLayout.handleClick((BatteryPagerLayout) this.actionClickListener, view);
                return;
            case 2:
                DeprecatedDeleteVehicleActivity.onCancelClick((DeprecatedDeleteVehicleActivity) this.actionClickListener, view);
                return;
            case 3:
                EmailReactivationLayout.onCtaClick((EmailReactivationLayout) this.actionClickListener, view);
                return;
            case 4:
                CommunicationsFragment.onRegisterClick((CommunicationsFragment) this.actionClickListener, view);
                return;
            case 5:
                LegalInfoActivity.onCookiePolicyButtonClick((LegalInfoActivity) this.actionClickListener, view);
                return;
            case 6:
                RemoteChargeActivity.onRemoteChargeClick((RemoteChargeActivity) this.actionClickListener, view);
                return;
            case 7:
                ChargeScheduleEditFragment.onValidateClick((ChargeScheduleEditFragment) this.actionClickListener, view);
                return;
            case 8:
                UnsavedDialogFragment.onLeaveWithoutSavingClick((UnsavedDialogFragment) this.actionClickListener, view);
                return;
            case 9: {
                // Search view clear action: sets the text of its j field to the empty string, then
                // calls f().
                SearchView searchView = (SearchView) this.actionClickListener;
                int i = SearchView.A;
                // Dynatrace tracking of the click action
                com.dynatrace.android.callback.a_2.f(view);
                try {
                    // The text is cleared before f() runs, so f() sees the empty field.
                    searchView.j.setText("");
                    searchView.f();
                    com.dynatrace.android.callback.a_2.g();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.g();
                    throw e;
                }
            }
            case 10:
                BookServiceAppointmentFragment.onAmToggleClick((BookServiceAppointmentFragment) this.actionClickListener, view);
                return;
            case 11:
                AddCarFragment.onAddCarValidateClick((AddCarFragment) this.actionClickListener, view);
                return;
            case 12:
                BasePickDealerFragment.onSearchClick((BasePickDealerFragment) this.actionClickListener, view);
                return;
            case 13:
                HelpSupportDealersFragment.onOpenMapsClick((HelpSupportDealersFragment) this.actionClickListener, view);
                return;
            case 14:
                V2GChargeHistoryDetailsFragment.onDetailsCtaClick((V2GChargeHistoryDetailsFragment) this.actionClickListener, view);
                return;
            case 15:
                MaintenanceCalendarFragment.onHistoryTileClick((MaintenanceCalendarFragment) this.actionClickListener, view);
                return;
            case 16:
                MaintenanceHistoryFragment.onInfoBlocCtaClick((MaintenanceHistoryFragment) this.actionClickListener, view);
                return;
            case 17:
                DealerActivitiesFilterFragment.onApplyClick((DealerActivitiesFilterFragment) this.actionClickListener, view);
                return;
            case 18:
                MapsFragment.onCreateViewClick((MapsFragment) this.actionClickListener, view);
                return;
            case 19:
                // The target is cast to ViewModelKeyHost, whose handler receives the clicked view.
                ViewModelKeyHost.onItemClick((ViewModelKeyHost) this.actionClickListener, view);
                return;
            case 20:
                OneRadioButton.onClickToggle((OneRadioButton) this.actionClickListener, view);
                return;
            case 21:
                CompanionAppFragment.onCalendarClick((CompanionAppFragment) this.actionClickListener, view);
                return;
            case 22:
                VKShareConfirmationFragment.onConfirmClick((VKShareConfirmationFragment) this.actionClickListener, view);
                return;
            case 23:
                PriceZePassFragment.onTaxesClicked((PriceZePassFragment) this.actionClickListener, view);
                return;
            // Any selector outside 0 to 23 lands here, for example 24 or -5, calling
            // PaymentFlowChooseCreditCardStepFragment.onValidateClick.
            default:
                PaymentFlowChooseCreditCardStepFragment.onValidateClick((PaymentFlowChooseCreditCardStepFragment) this.actionClickListener, view);
                return;
        }
    }
}
