/*
 * Hosts the eco advice screen. Dependencies are injected first so the stored electric flag can
 * pick the theme before the layout is inflated. The toolbar title comes from the injected wording
 * map. Any DynamicFAQFragment attached to it is tagged with a fixed page name, and the activity
 * serves as the injector for its own fragments.
 */
package com.accenture.bradeza.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.accenture.bradeza.R
import com.pelderio.common.features.faq.DynamicFAQFragment
import com.pelderio.core.getOrKey
import com.pelderio.myrui.themes.AppTheme
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.Prefs
import unnamed.setToolbar

class EcoAdvicesActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Prefs

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is DynamicFAQFragment) {
            fragment.pageName = "carpage"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first because prefs is a lateinit field that the next line reads.
        AndroidInjection.inject(this)
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // views being inflated.
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eco_advices)
        setToolbar()
    }

    private fun setToolbar() {
        val toolbar = findViewById<View>(R.id.activity_toolbar) as Toolbar
        this.setToolbar(toolbar, wording.getOrKey("eco_advice_title"))
    }

    /**
     * Returns the injected dispatcher, so fragments hosted here can be injected through this
     * activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
