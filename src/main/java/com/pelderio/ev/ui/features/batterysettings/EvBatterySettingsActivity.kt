/*
 * Shows one battery settings screen, picked from a string extra in the launching intent. The
 * activity injects itself, then builds an EvProgramViewModel scoped to itself. It maps the extra
 * to a fragment class and adds that fragment to the container only on first creation. The intent
 * extras are passed on as the fragment's arguments. The app bar layout is set up last.
 */
package com.pelderio.ev.ui.features.batterysettings

import android.os.Bundle

import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.domain.model.BatterySettingsNavigationEnum
import com.pelderio.ev.ui.features.EvProgramViewModel
import com.pelderio.ev.ui.features.batterysettings.fallback.EvBatterySettingsFallbackFragment
import com.pelderio.ev.ui.features.batterysettings.socMin.EvSocMinBatterySettingsFragment
import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import unnamed.ActivityInjector3
import unnamed.AppBarBinding2
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector

class EvBatterySettingsActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Serves fragments through androidInjector, so it must be set before any fragment asks to be
     * injected.
     */
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    lateinit var viewModelFactory: ViewModelProvider.Factory

    var activityInjector = ActivityInjector3()

    private var _binding: AppBarBinding2? = null
    /**
     * Throws if read before onCreate assigns _binding from setContentView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate because fragments restored there may need fragmentInjector
        // and viewModelFactory, which would otherwise still be uninitialised lateinit fields.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)

        val evSocViewModel = ViewModelProvider(this, viewModelFactory)[EvProgramViewModel::class.java]
        // Compared against enum names, so a null or unrecognised value falls through to the
        // fallback fragment.
        val batterySettingsNavigation = intent.getStringExtra("BATTERY_SETTINGS_DESTINATION")
        // Picks the settings screen matching the requested destination
        val fragmentSettings = when (batterySettingsNavigation) {
            BatterySettingsNavigationEnum.SOC_MIN_AND_TARGET.name -> EvV2GBatterySettingsFragment::class.java
            BatterySettingsNavigationEnum.SOC_MIN.name -> EvSocMinBatterySettingsFragment::class.java
            BatterySettingsNavigationEnum.SOC_TARGET.name -> EvBatterySettingsFragment::class.java
            else -> EvBatterySettingsFallbackFragment::class.java
        }

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // Passes all intent extras on as the fragment arguments, the destination key
                // included.
                add(R.id.fragment_container_view, fragmentSettings, intent.extras)
            }
        }
        // The commit above runs asynchronously, so the container view exists by the time the
        // transaction executes.
        _binding = DataBindingUtil.setContentView<AppBarBinding2>(this, R.layout.activity_ev_battery_settings)
        binding.appBar.setUp(this, "")
    }

    companion object
}
