/*
 * Activity hosting the form flow, with a toolbar that navigates back. Its injector fills in prefs
 * and wording before anything else runs. The stored IS_ELECTRIC flag picks the theme before the
 * layout is inflated. Through HasAndroidInjector it also supplies the injector that fragments such
 * as ConfirmationFormSrcFragment use in AndroidSupportInjection.inject.
 */
package com.pelderio.help.ui.feature.formsrc

import android.os.Bundle
import com.pelderio.core.getOrKey
import com.pelderio.help.R
import com.pelderio.myrui.themes.AppTheme
import dagger.android.DispatchingAndroidInjector
import unnamed.ActivityFormSrcBinding
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.Prefs
import dagger.android.HasAndroidInjector
import androidx.databinding.DataBindingUtil as na
import androidx.appcompat.app.AppCompatActivity as z

open class FormSrcActivity : z(), HasAndroidInjector {

    /**
     * Returned from androidInjector so that fragments attached to this activity can be injected.
     */
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any?>

    @JvmSuppressWildcards
    lateinit var wording: Map<String, String>

    /** @suppress */
    var activityInjector = ActivityInjector()

    companion object {}

    lateinit var binding: ActivityFormSrcBinding

    override fun androidInjector() = fragmentInjector

    lateinit var prefs: Prefs

    lateinit var preferencesManager: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before everything else because the next line already reads prefs.
        activityInjector.injectMembers(this)

        // setTheme must come before super.onCreate and setContentView so the inflated views pick
        // up the theme.
        setTheme(AppTheme[prefs.getBoolean("IS_ELECTRIC")].themeResource)

        super.onCreate(savedInstanceState)

        binding = na.setContentView(this, R.layout.activity_form_src)

        // The safe call leaves the title unset when the binding has no toolbar.
        binding.toolbar?.title = wording.getOrKey("lead_form_src_form_title")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like the back key, and returning true reports it handled.
        this.onBackPressed()
        return true
    }
}
