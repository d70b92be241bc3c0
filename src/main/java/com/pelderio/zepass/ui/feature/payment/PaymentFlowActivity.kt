/*
 * Hosts a payment flow. onCreate injects dependencies, checks the inflated layout, then gives the
 * PaymentFlow from the intent extras to a PaymentViewModel held for the activity's lifetime.
 * Intents from createResponseHandlingIntent reach the running instance through onNewIntent, which
 * passes their data Uri to the same view model.
 */
package com.pelderio.zepass.ui.feature.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.appbar.CustomAppBar
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityPaymentFlowBinding
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import unnamed.PaymentViewModel
import androidx.viewbinding.ViewBindings
import dagger.android.HasAndroidInjector

class PaymentFlowActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Created lazily by the injected factory, so it must not be read before
     * AndroidInjection.inject has run.
     */
    internal val paymentFlowSharedViewModel: PaymentViewModel by viewModels { factory }

    lateinit var binding: ActivityPaymentFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so factory is set before restored fragments can ask
        // for the shared view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_payment_flow, null, false)
        // Id of the required child view that is reported when it is missing
        var missingId = R.id.app_bar
        val appBar = ViewBindings.findChildViewById(view, R.id.app_bar) as CustomAppBar?
        if (appBar != null) {
            missingId = R.id.nav_host
            if ((ViewBindings.findChildViewById(view, R.id.nav_host) as FragmentContainerView?) != null) {
                val root = view as ConstraintLayout
                binding = ActivityPaymentFlowBinding(root, appBar)
                setContentView(root)
                binding.appBar.setUp(this, "")
                // Plain let, not ?.let, so a missing extra passes null on and handlePaymentFlow
                // then does nothing.
                intent.extras?.getParcelable<PaymentFlow>("payment_flow").let {
                    handlePaymentFlow(it)
                }
                return
            }
        }
        // Reached only when app_bar or nav_host is not found in the inflated layout.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later intent reads see this one; its data Uri may be null.
        setIntent(intent)
        paymentFlowSharedViewModel.setRedirectionUri(intent?.data)
    }

    private fun handlePaymentFlow(paymentFlow: PaymentFlow?) {
        paymentFlow?.run {
            paymentFlowSharedViewModel.setPaymentFlow(this)
            // copy keeps every other field of the current flow data; associatedCreditCardId
            // becomes null for any variant but UpdatePassPaymentMethod.
            paymentFlowSharedViewModel.updatePaymentFlowData(
                paymentFlowSharedViewModel.paymentFlowData.copy(
                    associatedCreditCardId = (this as? PaymentFlow.UpdatePassPaymentMethod)?.associatedCreditCardId
                )
            )
        }
    }

    companion object {

        private fun createBaseIntent(context: Context): Intent {
            return Intent(context, PaymentFlowActivity::class.java)
        }

        fun createResponseHandlingIntent(context: Context, data: Uri?): Intent {
            return createBaseIntent(context).apply {
                this.data = data
                // With both flags, an existing instance has the activities above it cleared and
                // gets this intent in onNewIntent instead of being recreated.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }
}
