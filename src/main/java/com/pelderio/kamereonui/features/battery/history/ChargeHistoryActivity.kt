/*
 * Hosts the charge history screen: it injects dependencies, inflates the layout, checks that the
 * required child views exist, sets up the toolbar, and adds one of two charge history fragments.
 * Injection must run before super.onCreate, and before the view model is built, because both the
 * injector and viewModelFactory are filled in then. The intent flag "IS_ELIGIBLE_V2G" picks the
 * V2G or the standard fragment, and the intent extras are passed to it as arguments. If a required
 * view is missing, onCreate throws instead of returning.
 */
package com.pelderio.kamereonui.features.battery.history

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.pelderio.kamereonui.features.battery.history.charge.ui.ChargeHistoryFragment
import com.pelderio.kamereonui.features.battery.history.charge.ui.V2GChargeHistoryFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityChargeHistoryBinding
import unnamed.BaseActivity
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import unnamed.BindingViews as ViewFinder
import unnamed.setToolbar

class ChargeHistoryActivity : BaseActivity(), HasAndroidInjector {
    lateinit var binding: ActivityChargeHistoryBinding
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Hands back the injected dispatcher so that fragments hosted here can be injected through
     * this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject the dependencies
        AndroidInjection.inject(this)
        // Injection happens first because fragments restored during super.onCreate may already
        // need the injector.
        super.onCreate(savedInstanceState)

        // The view is inflated without a parent, and its root is later cast to ConstraintLayout,
        // so any other root type would throw ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_charge_history, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.app_bar_layout
        if (ViewFinder.findChildViewById<AppBarLayout>(R.id.app_bar_layout, view) != null) {
            // Each check that passes moves missingId on to the next required view, so a failure
            // names the view that was actually absent.
            missingId = R.id.nav_host_fragment
            if (ViewFinder.findChildViewById<FragmentContainerView>(R.id.nav_host_fragment, view) != null) {
                val toolbar: Toolbar? = ViewFinder.findChildViewById<MaterialToolbar>(R.id.toolbar, view)
                if (toolbar != null) {
                    setContentView(view as ConstraintLayout)
                    setSupportActionBar(toolbar)
                    toolbar.setNavigationOnClickListener { onBackPressed() }

                    val viewModel = ViewModelProvider(this, viewModelFactory)[ChargeHistoryDetailViewModel::class.java]
                    setToolbar(toolbar, viewModel.chargeHistoryWording.screenTitle)

                    // After a recreation, the fragment manager restores the existing fragment, so
                    // adding another here would create a duplicate.
                    if (savedInstanceState == null) {
                        // When the extra is absent, the flag defaults to false and the standard
                        // fragment is shown.
                        if (intent.getBooleanExtra("IS_ELIGIBLE_V2G", false))
                            supportFragmentManager.commit {
                                setReorderingAllowed(true)
                                add(R.id.nav_host_fragment, V2GChargeHistoryFragment::class.java, intent.extras)
                            }
                        else
                            supportFragmentManager.commit {
                                setReorderingAllowed(true)
                                add(R.id.nav_host_fragment, ChargeHistoryFragment::class.java, intent.extras)
                            }
                    }
                    // Returning here skips the throw below, which is reached only when a required
                    // view was not found.
                    return
                }
                missingId = R.id.toolbar
            }
        }
        // For example, if the app bar and the container exist but the toolbar does not, missingId
        // is R.id.toolbar, and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * This is set by AndroidInjection.inject at the start of onCreate, and it must be set before
     * the ViewModelProvider call reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object
}
