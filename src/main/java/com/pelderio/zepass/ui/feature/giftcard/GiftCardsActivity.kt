/*
 * Hosts the gift card screens. It injects its own fields with Dagger, then inflates its layout
 * through data binding and sets up the app bar with an empty title. As a HasAndroidInjector, it
 * hands its dispatching injector to the fragments it hosts, which lets AndroidSupportInjection
 * inject them.
 */
package com.pelderio.zepass.ui.feature.giftcard

import android.os.Bundle
import com.dacia.mydacia.one.fr.R
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.AppBarViewHolder as ActivityGiftCardsBinding
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection

/**
 * Hosts MyGiftCards feature
 */
class GiftCardsActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, because fragments restored during super.onCreate can attach
        // and ask for this injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityGiftCardsBinding>(
            this,
            R.layout.activity_gift_cards
        ).appBar.setUp(this, "")
    }
}
