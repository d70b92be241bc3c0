/*
 * One click listener class that serves several screens: clickId chooses the handler, and target
 * and argument are cast to the types that case expects. Case 0 calls k on an a_2 target with the
 * string argument, between Dynatrace Callback.onClick_ENTER and onClick_EXIT. The other cases pass
 * the target, the argument and the clicked view to a static handler method. Any id outside 0 to 6
 * falls to the pending-activation subscription handler.
 */
package unnamed;

import android.view.View;

import a.a.a.a.b.h.a_2;

import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyFragment;
import com.accenture.bradeza.features.contractwarranty.main.component.DataPlanLayout;
import com.accenture.bradeza.features.contractwarranty.models.DataPlanStatus;
import com.dynatrace.android.callback.Callback;
import com.pelderio.maintenance.feature.customercomchannel.AppointmentLayout;
import com.pelderio.maintenance.feature.customercomchannel.models.CustomerSessionUI;
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFragment;
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingActivationSubscriptionDetailsFragment;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;
import com.pelderio.zepass.ui.models.ZePassUIModel;

public final class ViewClickHandler implements View.OnClickListener {
  public final int clickId;
  public final Object target;
  public final Object argument;

  public ViewClickHandler(int clickId, Object target, Object argument) {
    this.clickId = clickId;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onClick(View v) {
    int clickId = this.clickId;
    Object argument = this.argument;
    Object target = this.target;
    switch (clickId) {
      case 0:
        a_2 settingsFragment = (a_2) target;
        String screenName = (String) argument;
        int i = a_2.M0;
        // ENTER is called before the try, and EXIT runs on both the normal return and the throw
        // path, so every ENTER is matched by an EXIT.
        Callback.onClick_ENTER(v);
        try {
          settingsFragment.k(screenName);
          Callback.onClick_EXIT();
          return;
        } catch (Throwable e) {
          Callback.onClick_EXIT();
          // The throwable is rethrown after EXIT, so the click failure still propagates.
          throw e;
        }
      case 1:
        // In this case target is the ContractUiModel and argument the ContractWarrantyFragment,
        // the reverse of the other cases, so whoever builds the listener must pass them in that
        // order.
        ContractWarrantyFragment.onStoreButtonClicked((ContractUiModel) target, (ContractWarrantyFragment) argument, v);
        break;
      case 2:
        DataPlanLayout.onAlmostDrainedClick((DataPlanLayout) target, (DataPlanStatus) argument, v);
        break;
      case 3:
        SearchResultViewHolder.onSearchInfoClick((SearchResultViewHolder) target, (SearchInfo) argument, v);
        break;
      case 4:
        AppointmentLayout.dispatchRestitutionData((AppointmentLayout) target, (CustomerSessionUI) argument, v);
        break;
      case 5:
        ChargingSpotFragment.onAvailableConnectorClick((ChargingSpotFragment) target, (ChargeUiModel) argument, v);
        break;
      case 6:
        ZePassAdapter.ZePassViewHolder.onDeleteClick((ZePassAdapter) target, (ZePassUIModel) argument, v);
        break;
      default:
        // Reached for any clickId not matched above, so an unknown id ends up here and fails on
        // the casts if the objects have other types.
        PendingActivationSubscriptionDetailsFragment.onSubscriptionClick((PendingActivationSubscriptionDetailsFragment) target, (SubscriptionUIModel) argument, v);
        break;
    }
  }
}
