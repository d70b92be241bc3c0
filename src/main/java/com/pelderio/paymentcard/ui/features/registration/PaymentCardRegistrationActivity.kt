/*
 * Hosts the card-registration navigation graph and handles the return from the payment redirect. A
 * return intent built by createResponseHandlingIntent is stored in onNewIntent, and onResume then
 * runs handleComeBack. That method reads the last path segment of the intent data and either moves
 * to the naming step with the order code or shows an error snackbar. Fragments end the flow
 * through navigate, which sets a result and finishes, optionally opening card management first.
 */
package com.pelderio.paymentcard.ui.features.registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil.setContentView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity
import unnamed.Navigator3
import unnamed.OrderKeyParser
import unnamed.PaymentCardUrlMatcher
import unnamed.CustomTabsLauncher as PaymentsTracking
import unnamed.Preferences2
import unnamed.SnackBarHelper
import unnamed.ToolbarBinding2
import unnamed.setToolbar

class PaymentCardRegistrationActivity :
    BaseActivity(),
    HasAndroidInjector,
    Navigator3 {

    /**
     * Assigned in onCreate; any use before that throws, because the property is lateinit.
     */
    lateinit var binding: ToolbarBinding2

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Preferences2

    @Inject
    lateinit var worldPayUrlValidator: PaymentCardUrlMatcher

    @Inject
    lateinit var worldPayUrlParser: OrderKeyParser

    @Inject
    lateinit var bankService: PaymentsTracking

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    var activityInjector: ActivityInjector3 =
        ActivityInjector3()
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so fragments restored during that call can
        // already obtain fragmentInjector through androidInjector.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)

        binding = setContentView(this, R.layout.activity_payment_card_registration)

        // A true "vehicle_added" extra shows a success snackbar. Missing extras or a false value
        // show nothing.
        intent.extras?.let {
            val vehicleAdded = it.getBoolean("vehicle_added")
            if(vehicleAdded){
                displayCarAddedSuccess()
            }
        }

        setToolbar(binding.toolbar, wording.getOrKey("pairing_ze_add_creditCard_title"))

        // This must be set in onCreate, because onResume calls handleComeBack, which navigates
        // through it.
        navController = findNavController(R.id.navHost)

        navController.apply {
            graph = navInflater.inflate(R.navigation.payment_card_registration_graph)
            setupActionBarWithNavController(this)
        }

        // This only turns the up arrow on for the tutorial destination. Nothing here turns it off
        // for other destinations.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.paymentCardTutorialFragment) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bankService.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets handleComeBack in the following onResume read the new
        // redirect data instead of the launch intent.
        setIntent(intent)
    }

    fun handleComeBack() {
        val data = intent.data
        // Clearing the data means a later onResume without a new intent does not handle the same
        // redirect again.
        intent.data = null
        // Segments "failure" and "cancel" both show an error. "pending" and any other segment do
        // nothing, and a null Uri or path is ignored.
        data?.lastPathSegment?.let { uri ->
            when (uri) {
                "success" -> {
                    worldPayUrlParser.parse(data)
                        .let { orderCode ->
                            handleRedirectionSuccess(orderCode)
                        }
                }
                "pending" -> {}
                "failure" -> {
                    displayError()
                }
                "cancel" -> {
                    displayError()
                }
            }
        }
    }

    private fun handleRedirectionSuccess(orderCode: String?) {
        // A success redirect without an order code is treated as an error, so the naming step
        // always receives a non-empty "order_code".
        if (orderCode.isNullOrEmpty()) {
            displayError()
        } else {
            navController.navigate(
                R.id.action_go_to_namePaymentCardFragment,
                bundleOf(
                    "order_code" to orderCode
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        handleComeBack()
    }

    override fun onSupportNavigateUp(): Boolean {
        // When there is no back stack left to pop, this falls back to onBackPressed, which leaves
        // the activity.
        return findNavController(R.id.navHost).navigateUp()
            .also { success -> if (!success) onBackPressed() }
    }

    override fun navigate(actionType: NavigationActionType) {
        when (actionType) {
            NavigationActionType.DONE -> {
                // Missing extras or a missing "redirect_to_cards_on_success" flag default to no
                // redirect. The management screen is started before finish, with its own success
                // flag.
                val baseBundle = intent.extras
                val shouldRedirect =
                    baseBundle?.getBoolean("redirect_to_cards_on_success") ?: false

                if (shouldRedirect) {
                    startActivity(Intent(this, PaymentCardManagementActivity::class.java).apply {
                        putExtra("redirect_from_add_card_success", true)
                    })
                }
                // DONE and CANCEL finish with the distinct result codes 5834 and 4321, so the
                // caller can tell the two outcomes apart.
                setResult(5834)
                finish()
            }
            NavigationActionType.CANCEL -> {
                setResult(4321)
                finish()
            }
            else -> Unit
        }
    }

    private fun displayCarAddedSuccess(){
        snackBarHelper.success(
            binding.root,
            wording.getOrKey("add_car_success_popup_subtitle")
        )
    }

    private fun displayError() {
        snackBarHelper.error(
            binding.root,
            wording.getOrKey("error_banner_add_credit_card")
        )
    }

    companion object {
        private fun createBaseIntent(context: Context) =
            Intent(context, PaymentCardRegistrationActivity::class.java)

        fun createResponseHandlingIntent(context: Context, uri: Uri?) =
            createBaseIntent(context).apply {
                this.data = uri
                // With CLEAR_TOP and SINGLE_TOP, an existing instance receives this intent through
                // onNewIntent instead of a new activity being created, and any activities above it
                // are removed.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
    }
}
