/*
 * Shows a rounded dialog with the current car's privacy mode last update date and two buttons.
 * "Understood" only dismisses. The process button dismisses and opens SeeProcessActivity with a
 * bundle built from the car's on-board flag. Dependencies are injected in onAttach, and the view
 * binding lives only between onCreateView and onDestroyView. The companion's static wasDisplayed
 * flag is shared by all instances and set by both dismissal and a successful show.
 */
package com.pelderio.myrui.dataprivacy

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.activities.SeeProcessActivity

import unnamed.AnalyticsTracker
import unnamed.CarListCache
import unnamed.DateUtils
import unnamed.FragmentDataPrivacyDialogBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.fromHtml
import unnamed.getOrKey

/**
 * a dialog telling the user that data sharing is not activated on the current car.
 */
open class DataPrivacyDialogFragment : DialogFragment() {
    open lateinit var wording: Map<String, String>

    open lateinit var carListCache: CarListCache

    open lateinit var tracker: AnalyticsTracker
    private var _binding: FragmentDataPrivacyDialogBinding? = null

    /**
     * Being open, a subclass can override this to fill the three lateinit fields without Dagger.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super so the fields are set before onViewCreated and onStart read
        // them. Otherwise they throw UninitializedPropertyAccessException.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the DialogFragment attaches the view itself.
        _binding = FragmentDataPrivacyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until a new view is inflated.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including both button clicks.
        wasDisplayed = true
    }

    override fun onStart() {
        super.onStart()
        // Fires on each start, so returning to the dialog tracks the screen again.
        tracker.screenView("data sharing not activated", "data sharing")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there is no current car; it is passed to formatDate unchanged.
        val lastUpdate = carListCache.currentCar?.privacyModeLastUpdate

        val date = DateUtils.formatDate(lastUpdate)
        binding.illustration.setImageResource(R.drawable.ic_drawing_044_host)

        onDataPrivacyAvailable(date)
        binding.understoodButton.text = wording.getOrKey("pairing_ivi_understood_cta")
        binding.understoodButton.setOnClickListener {
            tracker.trackEvent("Data sharing disabled", "Understood")
            dismissAllowingStateLoss()
        }
    }

    /**
     * Throws NullPointerException if read outside the view lifecycle.
     */
    private val binding: FragmentDataPrivacyDialogBinding
        get() = _binding!!

    private fun onDataPrivacyAvailable(lastUpdate: String?) {
        val popinTitle = wording.getOrKey("data_privacy_popin_title").fromHtml()
        // A null date leaves a trailing space, e.g. "Title ".
        binding.title.text = "$popinTitle ${lastUpdate.orEmpty()}"
        binding.description.text = wording.getOrKey("data_privacy_popin_description").fromHtml()
        binding.processButton.text = wording.getOrKey("data_privacy_process_cta")
        binding.processButton.setOnClickListener {
            tracker.trackEvent("Data sharing disabled", "See activation steps")
            dismissAllowingStateLoss()
            val intent = Intent(activity, SeeProcessActivity::class.java)
            // A missing car or a null flag counts as false.
            intent.putExtras(SeeProcessActivity.retrieveBundle(carListCache.currentCar?.isOnBOARD == true))
            startActivity(intent)
        }
    }

    companion object {
        private const val DATA_PRIVACY_POPIN_TAG = "data_privacy_popin_tag"
        // set once the dialog has been shown or dismissed, reset when showing it fails
        @JvmField
        var wasDisplayed = false

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // showNow throws IllegalStateException once state is saved; here it is swallowed, so
            // nothing shows and the flag is untouched.
            try {
                newInstance().showNow(fragmentManager, DATA_PRIVACY_POPIN_TAG)
            } catch (ignored: IllegalStateException) {
            }
        }

        @JvmStatic
        fun showWithDisplayedFlag(fragmentManager: FragmentManager): Boolean {
            // Returns whether the dialog was shown.
            return try {
                newInstance().showNow(fragmentManager, DATA_PRIVACY_POPIN_TAG)
                wasDisplayed = true
                true
            } catch (ignored: IllegalStateException) {
                wasDisplayed = false
                false
            }
        }

        /**
         * Builds the dialog without an arguments bundle.
         */
        fun newInstance(): DataPrivacyDialogFragment {
            return DataPrivacyDialogFragment()
        }
    }
}
