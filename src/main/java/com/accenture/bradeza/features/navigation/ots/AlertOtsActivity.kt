/*
 * Shows an alert screen whose title, description and optional button label come from the
 * "BUNDLE_INFO" bundle of the launching intent. The "dealer" remote config flag decides three
 * things: whether the button is shown, its default label, and whether the return to MainActivity
 * asks for the map destination. Pressing the button goes back to MainActivity and closes this
 * screen.
 */
package com.accenture.bradeza.features.navigation.ots

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.accenture.bradeza.R
import com.accenture.bradeza.activities.MainActivity
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.myrui.themes.AppTheme
import javax.inject.Inject
import unnamed.AccountHelper
import dagger.android.AndroidInjection
import unnamed.BaseActivity
import unnamed.CarListCache
import unnamed.MapRepository
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.RenaultSecurity
import unnamed.getOrKey
import unnamed.screenView
import unnamed.setToolbar

class AlertOtsActivity : BaseActivity(), SSLErrorHandler {

    @Inject
    override lateinit var wording: Map<String, String>

    @Inject
    override lateinit var renaultSecurity: RenaultSecurity

    @Inject
    override lateinit var accountHelper: AccountHelper

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var mapRepository: MapRepository

    lateinit var title: String
    lateinit var description: String
    private var ctaWording: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first, because prefs is read on the next line and the lateinit
        // fields would throw if still unset.
        AndroidInjection.inject(this)
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_ots)

        val btnAppointment = findViewById<RoundedButtonView>(R.id.cta_appointment)
        btnAppointment.isElectric = prefs.getBoolean("IS_ELECTRIC")


        // The !! throws if the intent carries no "BUNDLE_INFO" bundle. A missing title or
        // description is shown as "Unknown".
        val bundle = intent.getBundleExtra("BUNDLE_INFO")!!
        title = bundle.getString("ots_title") ?: "Unknown"
        description = bundle.getString("ots_description") ?: "Unknown"
        ctaWording = bundle.getString("cta_wording")

        // Both helpers run after the bundle is read, because setWording uses title, description
        // and ctaWording.
        managerAppointmentButton()
        setWording()

        btnAppointment.visibility = if (remoteConfig.getBoolean("dealer")) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        screenView("Alert OTS Page", "Alert OTS", remoteConfig = remoteConfig)
    }

    fun setWording() {
        setToolbar(findViewById<Toolbar>(R.id.toolbar), getOrKey(wording, "ots_toaster_title"))
        findViewById<TextView>(R.id.tvAlertTitle).text = title
        findViewById<TextView>(R.id.tvAlertDescription).text = description

        // A cta_wording from the bundle takes precedence. Without it, the label follows the dealer
        // flag.
        findViewById<Button>(R.id.cta_appointment).text = ctaWording
                ?: if (remoteConfig.getBoolean("dealer")) {
                    getOrKey(wording, "car_maintenance_appointement")
                } else {
                    getOrKey(wording, "generic_understood_cta")
                }
    }

    private fun managerAppointmentButton() {
        findViewById<RoundedButtonView>(R.id.cta_appointment).setOnClickListener {
            goToMainActivity()
        }
    }

    private fun goToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // removed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (remoteConfig.getBoolean("dealer")) {
            // The map navigation id is passed as nav_destination only when the dealer flag is on.
            intent.putExtra("nav_destination", R.id.map_navigation)
        }
        startActivity(intent)
        // finish keeps this alert off the back stack once MainActivity is shown.
        finish()
    }

    companion object
}
