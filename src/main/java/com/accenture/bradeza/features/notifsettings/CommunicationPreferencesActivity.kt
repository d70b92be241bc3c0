/*
 * Hosts the communication preferences screen. onCreate injects dependencies first, then inflates
 * the layout and sets up the app bar with a title from NotificationOtpViewModel. Only after that
 * does it attach the navigation graph, because the nav host fragment is looked up inside the
 * layout that was just set.
 */
package com.accenture.bradeza.features.notifsettings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpViewModel
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityCommunicationPreferencesBinding
import unnamed.BaseActivity
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection

class CommunicationPreferencesActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: NotificationOtpViewModel
    private lateinit var activityCommunicationPreferencesBinding: ActivityCommunicationPreferencesBinding

    /**
     * Fragments hosted here get their injector from this activity through HasAndroidInjector.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that androidInjector and the other injected
        // fields are set before any fragment restored by the superclass asks to be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setNotifSettingsView()
        initNavigationGraph()
    }

    private fun setNotifSettingsView() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationOtpViewModel::class.java)
        activityCommunicationPreferencesBinding = ActivityCommunicationPreferencesBinding.inflate(layoutInflater)

        // A null toolbar title becomes an empty string.
        activityCommunicationPreferencesBinding.appBar.setUp(this, viewModel.getToolbarTitle().orEmpty())
        setContentView(activityCommunicationPreferencesBinding.root)
    }

    private fun initNavigationGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_communications) as NavHostFragment
        navHostFragment.navController.graph = navHostFragment.navController.navInflater
            .inflate(R.navigation.nav_communication_preferences)
    }
}
