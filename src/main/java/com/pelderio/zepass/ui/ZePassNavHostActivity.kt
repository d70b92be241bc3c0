/*
 * Hosts the ZE Pass screens in a navigation graph and keeps the toolbar title in step with the
 * current destination. Titles come from the injected wording map. It also tracks whether a payment
 * card was added while it was open. That flag is set by a matching activity result, kept across
 * recreation through the saved-state bundle, and turned into RESULT_OK when the user leaves by
 * back or up. Dagger injection runs before anything else in onCreate, and the payment-cards view
 * model is created last.
 */
package com.pelderio.zepass.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.dacia.mydacia.one.fr.R
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityZePassNavHostBinding
import unnamed.BaseActivity
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import unnamed.PaymentCardsViewModel
import pub.devrel.easypermissions.EasyPermissions as PermissionChecker
import unnamed.Preferences
import unnamed.getOrKey

class ZePassNavHostActivity : BaseActivity(), HasAndroidInjector {
    /**
     * Returned by androidInjector() so that fragments hosted here can be injected through
     * dagger.android.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var prefs: Preferences
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: ActivityZePassNavHostBinding
    private lateinit var zePassNavHostViewModel: PaymentCardsViewModel
    /**
     * Set once a card-added result arrives, saved and restored across recreation, and read by
     * onBackPressed.
     */
    private var cardAdded = false
    @Inject lateinit var wording: Map<String, String>

    /**
     * Destination ids not listed get an empty title. The manage screen also shows the overflow
     * menu, and the congratulation screen invalidates the options menu.
     */
    private fun initFragmentsTitle() {
        val navController = findNavController(R.id.navHost)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.title = when (destination.id) {
                R.id.mainZePassFragment -> {
                    binding.toolbar.showOverflowMenu()
                    getOrKey(wording,"ze_pass_manage_title")
                }

                R.id.renameZEPassFragment -> getOrKey(wording,"ze_pass_rename_title")
                R.id.billingAddressFragment,
                R.id.addZePass -> getOrKey(wording,"ze_pass_activate_title")

                R.id.associateCreditCard -> getOrKey(wording,"profile_infos_fields_manage_creditCard")

                R.id.orderZePassFragment -> getOrKey(wording,"ze_pass_order_title")

                R.id.shippingAddressFragment -> getOrKey(wording,"ze_pass_order_shipping_address")

                R.id.orderSummaryFragment -> getOrKey(wording,"ze_pass_order_title")
                R.id.congratulationFragment -> {
                    supportActionBar?.invalidateOptionsMenu()
                    getOrKey(wording,"ze_pass_order_congratulations_title")
                }
                else -> ""
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // dagger.android expects injection before super.onCreate, so injected fields are ready
        // when fragments are restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding =  ActivityZePassNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because findNavController needs the navHost view to be in the
        // hierarchy.
        initFragmentsTitle()
        setSupportActionBar(binding.toolbar)
        if (savedInstanceState != null) {
            cardAdded = savedInstanceState.getBoolean(ARG_SAVED_BUNDLE_CARD_ADDED)
        }
        supportActionBar?.setShowHideAnimationEnabled(true)
        // Starts hidden; arriving at the manage screen shows it again.
        binding.toolbar.hideOverflowMenu()

        // Scoped to this activity, so the instance survives configuration changes.
        zePassNavHostViewModel = ViewModelProvider(this, viewModelFactory).get(PaymentCardsViewModel::class.java)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to EasyPermissions, which calls back into this activity.
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through onBackPressed, so the card-added result is reported the same way.
        onBackPressed()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(ARG_SAVED_BUNDLE_CARD_ADDED, cardAdded)
        super.onSaveInstanceState(outState)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    companion object {
        private const val ARG_SAVED_BUNDLE_CARD_ADDED = "arg_saved_bundle_card_added"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A payment card was added: refresh the cards
        if (requestCode == 1234 && resultCode == 5834) {
            // Any other request or result code leaves the flag unchanged.
            cardAdded = true
            zePassNavHostViewModel.updateAllPaymentCards()
        }
    }

    override fun onBackPressed() {
        // Without an added card no result is set, so the caller gets the default result.
        if (cardAdded) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }
}
