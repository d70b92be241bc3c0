/*
 * Hosts the offers list screen. onCreate injects dependencies, then builds the layout by hand: it
 * inflates it, checks that the app bar and fragment container exist, and sets the app bar title
 * from the view model. On first creation only, it then adds OffersFragment into nav_host, passing
 * the "OFFER_VIN" intent extra through unchanged. The view model must be created before the app
 * bar is set up, because the title is read from it.
 */
package com.bradeza.offers.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.bradeza.offers.ui.features.myoffers.OffersFragment
import com.pelderio.myrui.appbar.CustomAppBar
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity
import unnamed.ConstraintLayoutBinding
import dagger.android.AndroidInjection
import unnamed.ToolbarTitleProvider
import unnamed.BindingViews as ViewFinder
import androidx.core.os.bundleOf

class OffersActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var offersViewModel: ToolbarTitleProvider

    private lateinit var activityOffersBinding: ConstraintLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is already set when
        // setOffersView reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val vin = intent.getStringExtra("OFFER_VIN")
        setOffersView()
        addOffersFragment(savedInstanceState, vin)
    }

    private fun addOffersFragment(savedInstanceState: Bundle?, vin: String?) {
        // After a configuration change or process restore, the fragment manager restores the
        // existing fragment, so adding it again would put a second OffersFragment in nav_host.
        if (savedInstanceState == null) {
            // The extra may be null; it is forwarded as it is, under the same key.
            val args = bundleOf("OFFER_VIN" to vin)
            supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.nav_host, OffersFragment::class.java, args)
                    .commit()
        }
    }

    private fun setOffersView() {
        offersViewModel = ViewModelProvider(this, viewModelFactory)[ToolbarTitleProvider::class.java]
        val view: View = layoutInflater.inflate(R.layout.activity_offers, null, false)
        // id reported when a required child view is missing from the layout
        var missingId = R.id.app_bar
        // missingId moves forward only after each check passes, so the exception names the first
        // absent view: app_bar if the app bar is missing, nav_host if only the container is
        // missing.
        val appBar = ViewFinder.findChildViewById<CustomAppBar>(R.id.app_bar, view)
        if (appBar != null) {
            missingId = R.id.nav_host
            if (ViewFinder.findChildViewById<FragmentContainerView>(R.id.nav_host, view) != null) {
                activityOffersBinding = ConstraintLayoutBinding(view as ConstraintLayout, appBar, 1)
                appBar.setUp(this, offersViewModel.getToolbarTitle())
                // Reached only when both views exist; the early return skips the throw below.
                setContentView(activityOffersBinding.root)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Lets fragments hosted here that use dagger-android injection get their injector from this
     * activity.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    companion object {
    }
}
