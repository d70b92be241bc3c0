/*
 * Shows the contract warranty screen, a layout with a custom app bar above a navigation host
 * container. onCreate injects dependencies, binds and shows the layout, and then fetches the
 * NavHostFragment from it. The toolbar title comes from a view model built by the injected
 * factory, and the activity hands its injector to child components.
 */
package com.accenture.bradeza.features.contractwarranty.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.appbar.CustomAppBar
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.ConstraintLayoutBinding
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import unnamed.ToolbarTitleViewModel
import unnamed.BindingViews as ViewFinder

class ContractWarrantyActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var activityContractWarrantyBinding: ConstraintLayoutBinding

    /**
     * Created lazily on first access, which happens inside setContractWarrantyView after
     * injection, so the factory is already set.
     */
    private val contractWarrantyActivityViewModel: ToolbarTitleViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which may restore fragments that ask this activity
        // for an injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Must run first, because the nav host fragment is inside this layout and exists only
        // after setContentView.
        setContractWarrantyView()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_contract_warranty) as NavHostFragment
        val navController: NavController = navHostFragment.navController

    }

    private fun setContractWarrantyView() {
        val view = layoutInflater.inflate(R.layout.activity_contract_warranty, null, false)
        // Binds the layout by hand; missingId tracks the view checked last for the error message
        var missingId = R.id.app_bar
        val appBar = ViewFinder.findChildViewById(R.id.app_bar, view) as CustomAppBar?
        if (appBar != null) {
            missingId = R.id.nav_host_fragment_contract_warranty
            if ((ViewFinder.findChildViewById(R.id.nav_host_fragment_contract_warranty, view) as FragmentContainerView?) != null) {
                // The inflated root must be a ConstraintLayout for this cast.
                activityContractWarrantyBinding = ConstraintLayoutBinding(view as ConstraintLayout, appBar, 0)
                appBar.setUp(this@ContractWarrantyActivity,
                    contractWarrantyActivityViewModel.getToolbarTitle())
                setContentView(activityContractWarrantyBinding.root)
                return
            }
        }
        // Example: if the app bar is found but the container is not, missingId holds the container
        // ID and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Lets child components be injected through this activity.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
}
