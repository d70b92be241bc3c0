/*
 * Hosts the engine-start screens and owns the lifecycle of their shared EngineStartViewModel: it
 * loads the view model's state when created and saves it each time the activity stops. As a
 * HasAndroidInjector, it hands its DispatchingAndroidInjector to the fragments it hosts so they
 * can inject themselves in onAttach.
 */
package com.pelderio.enginestart.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.enginestart.viewmodel.EngineStartViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity
import unnamed.PreferencesManager as Preferences
import unnamed.RemoteConfig
import unnamed.SecureStorage

class EngineStartControlPageActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var prefs: Preferences
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var appCleaner: SecureStorage
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: EngineStartViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // call onAttach, which needs this activity's injector to be ready.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engine_start_control)
        // Scoped to this activity, so the instance and its loaded state survive configuration
        // changes.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(EngineStartViewModel::class.java)
        viewModel.load()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    override fun onStop() {
        super.onStop()
        // Saving on every stop, not only on destroy, writes the state back even when the process
        // is later killed in the background.
        viewModel.save()
    }
}
