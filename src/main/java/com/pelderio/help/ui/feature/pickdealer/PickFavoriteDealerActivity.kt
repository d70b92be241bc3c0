/*
 * Hosts the favorite-dealer picker screen, injects its own fields, and sets the toolbar title. It
 * implements HasAndroidInjector so that the fragments it hosts get their dependencies through
 * fragmentInjector. KEY_NEW_DEALER names the result extra that the fragment fills and the caller
 * reads.
 */
package com.pelderio.help.ui.feature.pickdealer

import android.os.Bundle
import com.dacia.mydacia.one.fr.databinding.ActivityPickFavoriteDealerBinding
import unnamed.getOrKey
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity

class PickFavoriteDealerActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>
    private lateinit var binding: ActivityPickFavoriteDealerBinding
    var activityInjector = ActivityInjector()

    companion object {
        const val KEY_NEW_DEALER = "keyNewDealer"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because restored fragments may ask for
        // fragmentInjector and wording during that call.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPickFavoriteDealerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The wording map must already be injected here, or the lateinit access throws.
        binding.toolbar.setUp(this, wording.getOrKey("help_fav_dealer_page_title"))
    }
}
