/*
 * Shows the screen that introduces pairing and lets the user start or put off the code-based
 * pairing flow. onCreate reads three flags from the launching intent and fills the texts from the
 * injected wording map. The "later" button may publish a pairing event for the stored VIN and then
 * navigates up. The "begin" button opens PairCheckActivity with the same three flags.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity
import com.pelderio.bradeza.pairing.databinding.ActivityPairingIvi2Binding
import com.pelderio.myrui.themes.AppTheme
import javax.inject.Inject
import javax.inject.Named
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.RxBus as EventBus
import dagger.android.AndroidInjection
import unnamed.Prefs
import unnamed.PairingEvent as VinEvent
import unnamed.getOrKey
import unnamed.setToolbar

class PairingConnectIviActivity : BaseActivity() {

	@Inject
	lateinit var tracker: AnalyticsTracker

	@field:Named("ikal")
	@Inject
	lateinit var wording: Map<String, String>

	@Inject
	lateinit var prefs: Prefs
	private lateinit var binding: ActivityPairingIvi2Binding

	private var isOtp = true
	private var isElectric = true
	private var isPBOActivated = false

	public override fun onCreate(savedInstanceState: Bundle?) {
		// Injection has to come first because the theme choice below reads the injected prefs.
		AndroidInjection.inject(this)
		// The theme is set before super.onCreate and setContentView so the inflated layout picks
		// it up.
		setTheme(AppTheme[prefs.getBoolean("IS_ELECTRIC")].themeResource)
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pairing_ivi_2)

		// When an extra is missing, the defaults are true for both vehicle flags and false for the
		// PBO flag.
		isOtp = intent.getBooleanExtra("vehicle_is_ivi", true)
		isElectric = intent.getBooleanExtra("vehicle_is_electric", true)
		isPBOActivated = intent.getBooleanExtra("is_pbo_activated", false)

		// The title key depends on isOtp: the "ivi" title when it is true, the "ze" title when it
		// is false.
		setToolbar(binding.toolbar, getOrKey(wording, if (isOtp) "pairing_ivi_connect_title" else "pairing_ze_connect_title"))

		binding.pairingIviPairingLength.text = getOrKey(wording, "pairing_ivi_pairing_length")
		binding.pairingIviInstallCar.text = getOrKey(wording, "pairing_ivi_install_car")

		binding.pairingIviLaterCta.text = getOrKey(wording, "pairing_ivi_later_cta")

		binding.pairingIviLaterCta.setOnClickListener {
			tracker.trackEvent("Pairing otp", "Onboarding", "Later")
			// TextUtils.isEmpty is true for both null and "", so the non-null assertion on the
			// next line only runs when a VIN is stored.
			if (!TextUtils.isEmpty(prefs.currentVin)) {
				val currentVin = prefs.currentVin!!
				EventBus.publish(VinEvent(false, false, currentVin))
			}
			NavUtils.navigateUpFromSameTask(this)
		}

		binding.pairingIviBeginCta.setElectric(isElectric)
		binding.pairingIviBeginCta.text = getOrKey(wording, "pairing_ivi_begin_cta")
		binding.pairingIviBeginCta.setOnClickListener {
			tracker.trackEvent("Pairing otp", "Homepage", "Start")
			// The three flags are passed on under the same extra keys they were read from, so the
			// next screen receives them unchanged.
			val intent = Intent(this@PairingConnectIviActivity, PairCheckActivity::class.java)
			intent.putExtra("vehicle_is_ivi", isOtp)
			intent.putExtra("vehicle_is_electric", isElectric)
			intent.putExtra("is_pbo_activated", isPBOActivated)
			startActivity(intent)
		}
	}
	
	override fun onStart() {
		super.onStart()
		// The screen view is logged on every onStart, including when the user comes back to this
		// activity.
		tracker.screenView("Pairing otp | Homepage", "Pairing")
	}
}
