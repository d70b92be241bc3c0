/*
 * Hosts the consents settings screen. After dependency injection, it builds the view model and
 * inflates the layout. It then checks that both the app bar and the nav_host container exist and
 * titles the app bar from the view model. On a first launch only, it adds ConsentsSettingsFragment
 * into that container. The content view is set before the fragment transaction, so the nav_host
 * container is present when the transaction runs.
 */
package com.pelderio.consents.settings.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.add
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.appbar.CustomAppBar
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.CustomAppBarBinding
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection

class ConsentsSettingsActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ConsentsSettingsViewModel
    private lateinit var activityConsentsSettingsBinding: CustomAppBarBinding

    /**
     * Lets child fragments find their injector through this activity, as HasAndroidInjector
     * requires.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects fields before super.onCreate, so viewModelFactory and androidInjector are set
        // before any fragment restored during super.onCreate asks for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setConsentsView()
        addConsentsFragment(savedInstanceState)
    }

    private fun setConsentsView() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ConsentsSettingsViewModel::class.java]
        val view: View = layoutInflater.inflate(R.layout.activity_consents_settings, null, false)
        // Tracks the view that is checked, so a missing one is reported by its resource name
        var missingId = R.id.app_bar
        val appBar: CustomAppBar? = view.findViewById(R.id.app_bar)
        if (appBar != null) {
            missingId = R.id.nav_host
            if (view.findViewById<FragmentContainerView>(R.id.nav_host) != null) {
                activityConsentsSettingsBinding = CustomAppBarBinding(view as ConstraintLayout, appBar)
                appBar.setUp(this, viewModel.getToolbarTitle())
                setContentView(activityConsentsSettingsBinding.root)
                return
            }
        }
        // Reached when either view is absent; missingId names the check that failed, so a missing
        // app bar reports app_bar and a missing container reports nav_host.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    private fun addConsentsFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.add<ConsentsSettingsFragment>(R.id.nav_host, args = bundleOf())
            fragmentTransaction.commit()
        }
    }
}
