/*
 * Hosts the screen for writing to a dealer and also serves as the injector for its fragments.
 * onCreate injects its own fields, sets the layout and the toolbar title from the wording, and
 * reads the dealer id extra. It adds WriteToDealerFragment with that id only on first creation.
 */
package com.pelderio.common.features.writeToDealer

import android.os.Bundle
import com.dacia.mydacia.one.fr.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityBinding
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import unnamed.Preferences
import unnamed.WordingUtils
import unnamed.setToolbar

class WriteToDealerActivity : BaseActivity(), HasAndroidInjector {

    @Inject lateinit var wording: Map<String, String>
    @Inject lateinit var prefs: Preferences
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Any>
    /**
     * Fragments inside this activity get their dependencies from this dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    private var dealerBirdId = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection comes before super.onCreate so the fields are set before the base class or any
        // restored fragment runs.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        val binder = DataBindingUtil.setContentView(this, R.layout.activity_write_to_dealer) as ActivityBinding
        setToolbar(binder.toolbar, title = WordingUtils.getOrKey(wording, "contact_form_write_us"))

        val extras = intent.getStringExtra(DEALER_BIRD_ID)
        // A missing extra becomes an empty string, so the fragment always receives a non-null id.
        dealerBirdId = extras ?: ""

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {

            supportFragmentManager.beginTransaction().run {
                val fragment = WriteToDealerFragment.newInstance(dealerBirdId)
                add(R.id.write_to_dealer_container, fragment, "writeToDealerFragment")
                commit()
            }
        }
    }

    companion object {
        const val DEALER_BIRD_ID = "DEALER_BIRD_ID"
    }
}
