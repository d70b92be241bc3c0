package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.bradeza.configurator.central.providers.WordingProvider

/**
 * The tracker-consent pop-in of the splash screen (TrackerConsentFragmentFactory): asks whether the
 * analytics trackers may run. Either answer is saved through the splash screen's
 * TrackerConsentViewModel (Firebase collection on or off, consent and its time stored), then the
 * view model's navigation event lets the splash screen go on. It cannot be dismissed without an
 * answer.
 */
class ClickHandlerZ : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val wording = WordingProvider.getInstance(requireContext()).wording.orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(wording["trackers_consent_settings_title"] ?: "trackers_consent_settings_title")
            .setMessage(
                wording["trackers_consent_settings_analytics_description"]
                    ?: "trackers_consent_settings_analytics_description"
            )
            .setPositiveButton(android.R.string.yes) { _, _ -> answer(true) }
            .setNegativeButton(android.R.string.no) { _, _ -> answer(false) }
            .create()
    }

    private fun answer(isGranted: Boolean) {
        val viewModel = (activity as? SplashScreenActivity)?.trackerConsentViewModel ?: return
        viewModel.acceptTrackers(isGranted)
        viewModel.initNavigationLiveData()
    }
}
