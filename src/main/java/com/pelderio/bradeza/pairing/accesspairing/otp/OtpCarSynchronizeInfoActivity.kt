/*
 * Explains the car pairing step before it begins and lets the user start it or postpone it. The
 * activity reads two flags from its intent: whether the vehicle is IVI and whether PBO is
 * activated. The IVI flag picks the toolbar title. "Later" logs an event, publishes a PairingEvent
 * for the stored VIN when one exists, and navigates up. "Start" passes both flags unchanged to
 * PairingStepsActivity.
 */
package com.pelderio.bradeza.pairing.accesspairing.otp

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NavUtils
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.RxBus as EventBus
import dagger.android.AndroidInjection
import unnamed.PairingEvent
import unnamed.Preferences
import unnamed.ToolbarBinding
import unnamed.getOrKey
import unnamed.setToolbar

/**
 * Pairing SynchronizeInfo Page
 */
class OtpCarSynchronizeInfoActivity : BaseActivity() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var vehicleIsIvi = true
    private var isPboActivated: Boolean = false

    private lateinit var binding: ToolbarBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_synchronize_process)
        // If the extras are missing, the vehicle is treated as IVI and PBO as not activated.
        vehicleIsIvi = intent.getBooleanExtra("vehicle_is_ivi", true)
        isPboActivated = intent.getBooleanExtra("is_pbo_activated", false)
        setToolbar(binding.toolbar,
                wording.getOrKey(if (vehicleIsIvi) "pairing_ivi_connect_title" else "pairing_ze_connect_title"))
        binding.hintView.text = wording.getOrKey("pairing_ivi_pairing_length")
        binding.label.text = wording.getOrKey("pairing_ivi_install_car")
        binding.valueText.text = wording.getOrKey("pairing_ivi_later_cta")
        binding.valueText.setOnClickListener {
            tracker.trackEvent("Pairing otp", "Onboarding", "Later")
            // The event is published only when a non-empty VIN is stored; otherwise the screen
            // just navigates up without one.
            if (!TextUtils.isEmpty(prefs.getString("com.accenture.renault.CURRENT_CAR_VIN"))) {
                val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")!!
                EventBus.publish(PairingEvent(false, false, vin))
            }
            // Goes to the parent activity declared for this activity in the manifest instead of
            // simply finishing.
            NavUtils.navigateUpFromSameTask(this)
        }
        binding.button.text = wording.getOrKey("pairing_ivi_begin_cta")
        binding.button.setOnClickListener {
            tracker.trackEvent("Pairing otp", "Homepage", "Start")
            val intent = Intent(this@OtpCarSynchronizeInfoActivity, PairingStepsActivity::class.java)
                    .apply {
                        putExtra("vehicle_is_ivi", vehicleIsIvi)
                        // Both flags are forwarded exactly as received, so the next screen follows
                        // the same vehicle type and PBO state.
                        putExtra("is_pbo_activated", isPboActivated)
                    }
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, including when the user comes back from the pairing steps.
        tracker.screenView("Pairing otp | Homepage", "Pairing")
    }
}
