/*
 * Shows the tyre pressure screen. The activity receives its injected wording and fragment
 * injector, inflates its layout by hand and checks the required child views. It then wraps those
 * views in a binding and sets a titled toolbar. Only on first creation does it add the tyre
 * pressure fragment to the container.
 */
package com.accenture.bradeza.features.carstatus.tyrepressure

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout
import com.instabug.all.R

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

import unnamed.ActivityTyrePressureBinding
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import unnamed.BindingViews as ViewFinder
import unnamed.getOrKey
import unnamed.setToolbar

class TyrePressureActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Returned by androidInjector() so that child fragments can be injected through Dagger
     * Android.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var wording: Map<String, String>
    private var _binding: ActivityTyrePressureBinding? = null
    /**
     * Throws if read before onCreate has built the binding.
     */
    private val binding get() = _binding!!

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit fields are set before any
        // restored fragment asks for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(com.dacia.mydacia.one.fr.R.layout.activity_tyre_pressure, null, false)
        // Each required child view is checked in turn; the first missing one is reported
        var id = com.dacia.mydacia.one.fr.R.id.app_bar_layout
        if (ViewFinder.findChildViewById(com.dacia.mydacia.one.fr.R.id.app_bar_layout, view) as AppBarLayout? != null) {
            id = R.id.container
            if (ViewFinder.findChildViewById(R.id.container, view) as FrameLayout? != null) {
                id = com.dacia.mydacia.one.fr.R.id.toolbar
                val toolbar = ViewFinder.findChildViewById(com.dacia.mydacia.one.fr.R.id.toolbar, view) as Toolbar?
                if (toolbar != null) {
                    _binding = ActivityTyrePressureBinding(view as ConstraintLayout, toolbar)
                    setContentView(binding.root)
                    setToolbar(binding.toolbar, wording.getOrKey("tire_pressure_page_title"))
                    // After recreation the fragment manager restores the existing fragment, so
                    // adding it again would stack a duplicate.
                    if (savedInstanceState == null) launchTyrePressureFragment()
                    return
                }
            }
        }
        // Reached only when a lookup fails; id holds the view that was checked last.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun launchTyrePressureFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, TyrePressureFragment.newInstance(), "TyrePressureFragment")
            .commit()
    }
}
