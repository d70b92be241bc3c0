/*
 * Lets one View.OnClickListener class serve several screens. The action code chosen at
 * construction selects a handler. Before that handler runs, target and argument are cast to the
 * types its branch expects, and the handler also receives the clicked view.
 */
package unnamed

import android.content.Intent
import android.view.View
import a.a.a.a.b.h.a_2
import a.a.a.a.b.h.m
import com.pelderio.ev.ui.features.step.create.CreateProgramFragment
import com.pelderio.maintenance.feature.customercomchannel.AppointmentLayout
import com.pelderio.maintenance.feature.customercomchannel.models.CustomerSessionUI
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowSecurityCheckDialog
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsFragment
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import kotlin.jvm.internal.Ref

/**
 * Generic View.OnClickListener that needs to store some data/target to be dispatched on click
 */
class DispatchingClickListener2(val action: Int, val target: Any, val argument: Any) : View.OnClickListener {
    /**
     * v is nullable and is forwarded as is, null included, to the tracing call or the handler.
     */
    override fun onClick(v: View?) {
        // A target or argument of the wrong type for its action throws ClassCastException at click
        // time, and any action other than 0 to 5 falls to the last branch.
        when (action) {
            0 -> (target as a_2).run {
                val key = argument as String
                // Click tracing around the handler
                com.dynatrace.android.callback.a_2.f(v)
                try {
                    e0(key, M.isChecked, M)
                    a(M.isChecked, key)
                } finally {
                    // Runs even when either call above throws, so the tracing opened before the
                    // try is closed.
                    com.dynatrace.android.callback.a_2.g()
                }
            }
            1 -> m.g0(target as m, argument as ClickTarget, v)
            2 -> CreateProgramFragment.onCreateClick(
                target as Ref.ObjectRef<EaseDestination>,
                argument as CreateProgramFragment,
                v
            )
            3 -> AppointmentLayout.dispatchCheckoutData(
                target as AppointmentLayout,
                argument as CustomerSessionUI,
                v
            )
            4 -> CheckableItemAdapter.onLabelClicked(
                target as CheckableItemAdapter,
                argument as CheckBoxLine,
                v
            )
            5 -> PaymentFlowSecurityCheckDialog.onOkClickWithIntent(
                target as PaymentFlowSecurityCheckDialog,
                argument as Intent,
                v
            )
            else -> ActiveSubscriptionDetailsFragment.onManagePaymentMethodClick(
                target as ActiveSubscriptionDetailsFragment,
                argument as SubscriptionUIModel,
                v
            )
        }
    }
}
