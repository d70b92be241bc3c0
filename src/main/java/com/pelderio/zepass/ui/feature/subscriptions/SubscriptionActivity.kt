package com.pelderio.zepass.ui.feature.subscriptions

import android.os.Bundle
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.appbar.CustomAppBar
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.MainActivityIntentProvider
import dagger.android.AndroidInjection

/**
 * Hosts the charge pass discovery for a user without a pass (subscription_nav_graph): the offers,
 * their details, the invoices and the Plug & Charge screens. Opened from the profile and from the
 * Mobilize redirection when the user should subscribe.
 */
class SubscriptionActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mainActivityIntentProvider: MainActivityIntentProvider

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which may restore fragments that ask for the injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        // The fragments set their own titles on the support action bar.
        findViewById<CustomAppBar>(R.id.app_bar).setUp(this, "")
    }
}
