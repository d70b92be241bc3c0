/*
 * Shows an intermediate pairing screen that explains where to find the code in the car, then hands
 * off to PairCheckActivity. onCreate injects dependencies, sets the theme from prefs, records a
 * screen view and reads two boolean flags from the launching intent. The first flag picks the
 * toolbar title and the button style. The begin button passes both flags unchanged to
 * PairCheckActivity and closes this screen. The later link navigates up to the parent activity.
 */
package com.pelderio.bradeza.pairing.accesspairing.ze

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.myrui.themes.AppTheme
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import unnamed.Prefs
import unnamed.getOrKey
import unnamed.setToolbar

class PairingConnectZeActivity : BaseActivity() {

    private val toolbar get() = findViewById<Toolbar>(R.id.toolbar)
    private val pairing_ivi_begin_cta get() = findViewById<RoundedButtonView>(R.id.pairing_ivi_begin_cta)
    private val pairing_ivi_later_cta get() = findViewById<TextView>(R.id.pairing_ivi_later_cta)
    private val pairing_ze_install_car get() = findViewById<TextView>(R.id.pairing_ze_install_car)

    /**
     * Holds the "vehicle_is_ivi" extra, which defaults to true when absent. True gives the ivi
     * title and a non-electric begin button; false gives the ze title and an electric button.
     */
    private var otp = false
    private var isPBOActivated = false

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var prefs: Prefs

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first because setTheme reads prefs. setTheme comes before
        // super.onCreate and setContentView so that the views are built with that theme.
        AndroidInjection.inject(this)
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        super.onCreate(savedInstanceState)
        tracker.screenView("pairing activation code | step 2 activation code start",
                "Pairing activation code".lowercase(Locale.FRANCE))
        otp = intent.getBooleanExtra("vehicle_is_ivi", true)
        isPBOActivated = intent.getBooleanExtra("is_pbo_activated", false)
        setContentView(R.layout.activity_pairing2_ze)
        setToolbar(toolbar,
                wording.getOrKey(
                        if (otp) "pairing_ivi_connect_title" else "pairing_ze_connect_title"
                )
        )
        pairing_ivi_begin_cta.isElectric = !otp
        pairing_ivi_later_cta.text = wording.getOrKey("pairing_ivi_later_cta")
        // Returns to this activity's declared parent instead of continuing the flow.
        pairing_ivi_later_cta.setOnClickListener { NavUtils.navigateUpFromSameTask(this) }
        pairing_ivi_begin_cta.text = wording.getOrKey("pairing_ivi_begin_cta")
        pairing_ivi_begin_cta.setOnClickListener {
            // Both flags are forwarded so PairCheckActivity sees the same vehicle type and
            // activation state this screen received.
            tracker.trackEvent("Pairing activation code", "Step 2 | Code display", "Continue")
            val intent = Intent(this, PairCheckActivity::class.java)
            intent.putExtra("vehicle_is_ivi", otp)
            intent.putExtra("is_pbo_activated", isPBOActivated)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so going back from the check
            // screen skips it.
            finish()
        }
        pairing_ze_install_car.text = wording.getOrKey("pairing_ze_code_explain")
    }
}
