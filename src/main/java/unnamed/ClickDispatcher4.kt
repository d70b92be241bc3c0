/*
 * Routes a click to one of eight handlers, chosen by the integer given at construction, passing
 * each handler the two stored objects cast to the types it expects plus the clicked view. The
 * stored objects are typed Any, so the caller must pair each selector with matching objects; a
 * mismatch throws ClassCastException only when the view is clicked.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.pelderio.ev.ui.features.step.create.CreateProgramFragment
import com.pelderio.maintenance.feature.customercomchannel.AppointmentLayout
import com.pelderio.maintenance.feature.customercomchannel.models.CustomerSessionUI
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFragment
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowActivatePassStepFragment
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsFragment
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import kotlin.jvm.internal.Ref

// Shared click listener; the int selects which handler receives the two captured values.
public class ClickDispatcher4(private val getOnClickListener: Int, private val appendStyle: Any, private val response: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Selectors 0 to 6 have their own branches; any other value, including a negative one,
        // goes to the ActiveSubscriptionDetailsFragment handler.
        when (getOnClickListener) {
            0 -> ClickHandler.Item.dispatchInventoryData(appendStyle as ClickHandler.Item, response as ClickDetails, view)
            1 -> {
                val fragment = appendStyle as a.a.a.a.b.h.a_2
                val text = response as String
                // The finally block runs onClick_EXIT even when j0 throws, so each ENTER is paired
                // with an EXIT.
                Callback.onClick_ENTER(view)
                try {
                    fragment.j0(text)
                } finally {
                    Callback.onClick_EXIT()
                }
            }
            // Here response is passed before appendStyle; case 3 also swaps their order.
            2 -> FlowLayout.getOnClickListener(response as FlowLayout, appendStyle as FlowItem, view)
            3 -> CreateProgramFragment.getOnClickListener(appendStyle as Ref.ObjectRef<*>, response as CreateProgramFragment, view)
            4 -> AppointmentLayout.onConfirmClick(appendStyle as AppointmentLayout, response as CustomerSessionUI, view)
            5 -> ChargingSpotFragment.getOnClickListener(appendStyle as ChargingSpotFragment, response as ChargeUiModel, view)
            6 -> PaymentFlowActivatePassStepFragment.appendStyle(appendStyle as PaymentFlowActivatePassStepFragment, response as FragmentPaymentFlowBinding, view)
            else -> ActiveSubscriptionDetailsFragment.appendStyle(appendStyle as ActiveSubscriptionDetailsFragment, response as SubscriptionUIModel, view)
        }
    }
}
