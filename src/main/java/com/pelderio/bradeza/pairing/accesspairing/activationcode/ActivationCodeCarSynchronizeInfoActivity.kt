/*
 * Shows an intro screen before the activation-code pairing steps: it reads two vehicle flags from
 * the launching intent, fills the toolbar and buttons from the injected wording map, and logs a
 * screen view. The begin button logs an event, passes both flags unchanged to PairingStepsActivity
 * and closes this screen, while the later button navigates up to the parent.
 */
package com.pelderio.bradeza.pairing.accesspairing.activationcode

import android.content.Intent
import android.os.Bundle
import androidx.core.app.NavUtils
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivationCodeSynchronizeProcessBinding
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import unnamed.Preferences
import unnamed.getOrKey
import unnamed.setToolbar

class ActivationCodeCarSynchronizeInfoActivity : BaseActivity() {

    @Inject
    lateinit var wording: Map<String, String>
    var isPboActivated: Boolean = false
    var vehicleIsIvi: Boolean = false
    private lateinit var binding: ActivationCodeSynchronizeProcessBinding
    @Inject
    lateinit var prefs: Preferences
    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before wording or tracker are read, since
        // those lateinit fields throw if accessed while unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        tracker.screenView(
                "pairing activation code | step 2 activation code start",
                "Pairing activation code".lowercase(Locale.FRANCE)
        )

        // A missing extra counts as an IVI vehicle, so the IVI title is shown unless the launcher
        // passes false.
        vehicleIsIvi = intent.getBooleanExtra("vehicle_is_ivi", true)
        isPboActivated = intent.getBooleanExtra("is_pbo_activated", false)

        binding = ActivationCodeSynchronizeProcessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(
                binding.toolbar,
                wording.getOrKey(if (vehicleIsIvi) "pairing_ivi_connect_title" else "pairing_ze_connect_title")
        )
        binding.pairingLaterCta.text = wording.getOrKey("pairing_ivi_later_cta")
        binding.pairingLaterCta.setOnClickListener {
            // Leaves the flow for the parent activity declared for this one instead of continuing
            // to the pairing steps.
            NavUtils.navigateUpFromSameTask(this)
        }
        binding.pairingBeginCta.text = wording.getOrKey("pairing_ivi_begin_cta")
        binding.pairingBeginCta.setOnClickListener {
            tracker.trackEvent(
                    "Pairing activation code",
                    "Step 2 | Code display",
                    "Continue")

            Intent(this, PairingStepsActivity::class.java).apply {
                putExtra("vehicle_is_ivi", vehicleIsIvi)
                putExtra("is_pbo_activated", isPboActivated)
                startActivity(this)
            }
            // Finishing removes this intro screen from the back stack, so pressing back on the
            // steps screen does not return here.
            finish()
        }
        binding.pairingInstallCar.text = wording.getOrKey("pairing_ze_code_explain")
    }
}
