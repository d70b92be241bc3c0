/*
 * Hosts the virtual key navigation flow. onCreate injects dependencies, inflates the layout by
 * hand and checks that the app bar and nav host views exist. It then reads the key state, role,
 * FAQ flag and calibration flag from the intent extras. On a fresh start, setStartDestination
 * picks the graph and start screen from the role and state pair and sets the graph with the role
 * and FAQ flag as arguments. Injection runs before super.onCreate so the injector is ready when
 * restored fragments ask for it.
 */
package com.pelderio.virtualkey.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.appbar.CustomAppBar
import com.pelderio.virtualkey.domain.model.VKRoleLabel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjection
import unnamed.BaseActivity
import dagger.android.HasAndroidInjector
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.VirtualKeyActivityBinding

class VirtualKeyStartActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Returned by androidInjector() so that fragments hosted here are injected through it.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Read from the intent in onCreate, handed to the graph as an argument, then reset to false in
     * setStartDestination.
     */
    private var displayFaqDeeplink: Boolean = false

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    private lateinit var binding: VirtualKeyActivityBinding

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Inflated without a parent. The lookups below confirm that required children exist before
        // the binding is built.
        val view: View = layoutInflater.inflate(R.layout.virtual_key_activity, null, false)
        // Tracks which required child view is being looked up, for the error message
        var missingId = R.id.app_bar
        val appBar = ViewBindings.findChildViewById(view, R.id.app_bar) as CustomAppBar?
        if (appBar != null) {
            missingId = R.id.nav_host
            // The nav host is only checked for presence, and the binding keeps just the root and
            // the app bar.
            if (ViewBindings.findChildViewById(view, R.id.nav_host) as FragmentContainerView? != null) {
                val root = view as ConstraintLayout
                binding = VirtualKeyActivityBinding(root, appBar)

                setContentView(root)

                binding.appBar.setUp(this, "")

                val vkState = intent.extras?.getString(EXTRAS_VK_STATE)
                val vkRole = intent.extras?.getString(EXTRAS_VK_ROLE)
                // Falls back to false when there are no extras or the key is absent.
                displayFaqDeeplink = intent.extras?.getBoolean(EXTRAS_VK_DISPLAY_FAQ_DEEPLINK, false) ?: false
                val displayCalibration = intent.extras?.getBoolean(EXTRAS_DISPLAY_CALIBRATION_FRAGMENT) ?: false

                // Skipped on recreation, because the NavHostFragment restores its own graph and
                // back stack.
                if (savedInstanceState == null) {
                    setStartDestination(vkState, vkRole, displayCalibration)
                }
                return
            }
        }
        // Reached only when a lookup failed. missingId names the view being checked, for example
        // nav_host when the app bar was found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Inflates the default graph and overrides its start destination by role and state. Unmatched
     * pairs, such as a null state for an admin, keep the graph's own start destination.
     */
    private fun setStartDestination(vkState: String?, vkRole: String?, displayCalibration: Boolean) {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = host.navController
        var navGraph = navController.navInflater.inflate(R.navigation.virtual_key_nav_graph)

        // For example, an admin with VK_ACTIVATED and the calibration flag starts at calibration,
        // and without the flag starts at owner key management.
        if (vkRole == VKRoleLabel.VK_ADMIN.label) {
            when (vkState) {
                VK_ACTIVATED -> {
                    if (displayCalibration) navGraph.setStartDestination(R.id.VKCalibrationFragment)
                    else navGraph.setStartDestination(R.id.manageOwnerKeyFragment)
                }
                SHARED_VK_ACTIVATED -> navGraph.setStartDestination(R.id.manageOwnerKeyFragment)
                VK_NOT_ACTIVATED -> navGraph.setStartDestination(R.id.activationFragment)
            }
        } else if (vkRole == VKRoleLabel.VK_USER.label) {
            when (vkState) {
                VK_ACTIVATED -> navGraph.setStartDestination(R.id.manageUserKeyFragment)
                VK_NOT_ACTIVATED -> navGraph.setStartDestination(R.id.activationFragment)
            }
        } else if (vkRole == VKRoleLabel.VK_ELIGIBLE_TO_BE_ADMIN.label) {
            // For a user eligible to become admin, state DEFAULT swaps in the separate admin role
            // assignment graph. Any other state, including null, starts at activation.
            when (vkState) {
                "DEFAULT" -> {
                    navGraph = navController.navInflater.inflate(R.navigation.admin_role_affectation_workflow_nested_graph)
                    navGraph.setStartDestination(R.id.keyManagerAlreadyExistFragment)
                }
                else -> navGraph.setStartDestination(R.id.activationFragment)
            }
        }

        // The role and FAQ flag become start arguments of whichever graph was chosen.
        val bundle = bundleOf(
            VIRTUAL_KEY_ROLE to vkRole,
            IS_DISPLAY_FAQ_DEEPLINK to displayFaqDeeplink
        )
        navController.setGraph(navGraph, bundle)
        displayFaqDeeplink = false
    }

    /**
     * EXTRAS_VK_ROLE and VIRTUAL_KEY_ROLE hold the same string, so the role keeps one key name
     * from the intent to the graph arguments.
     */
    companion object {
        private const val VK_ACTIVATED = "VK_ACTIVATED"
        private const val SHARED_VK_ACTIVATED = "SHARED_VK_ACTIVATED"
        private const val VK_NOT_ACTIVATED = "VK_NOT_ACTIVATED"
        private const val EXTRAS_VK_STATE = "VIRTUAL_KEY_STATE"
        private const val EXTRAS_VK_ROLE = "VIRTUAL_KEY_ROLE"
        private const val EXTRAS_VK_DISPLAY_FAQ_DEEPLINK = "VIRTUAL_KEY_FAQ"
        private const val EXTRAS_DISPLAY_CALIBRATION_FRAGMENT = "EXTRAS_DISPLAY_CALIBRATION_FRAGMENT"
        private const val VIRTUAL_KEY_ROLE = "VIRTUAL_KEY_ROLE"
        private const val IS_DISPLAY_FAQ_DEEPLINK = "isDisplayFaqDeeplink"
    }
}
