/*
 * Shows the first step of PIN setup: three instruction lines and a done button, with all text
 * taken from the injected wording map. onAttach injects the fields, onCreateView inflates the
 * layout, checks that every required child exists and builds the binding, and onViewCreated fills
 * the texts and wires the button. The binding exists only between onCreateView and onDestroyView,
 * so requireBinding must not be read outside that window. Pressing done logs a pairing-start event
 * and asks the hosting InitPinActivity to show step 2.
 */
package com.pelderio.bradeza.pairing.initpin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.myrui.buttons.OneButton

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.FragmentInitPinStep1Binding
import dagger.android.support.AndroidSupportInjection
import unnamed.Preferences
import androidx.viewbinding.ViewBindings
import unnamed.getOrKey

open class InitPinStep1Fragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

	@Inject
	lateinit var prefs: Preferences

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var binding: FragmentInitPinStep1Binding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns binding or after
     * onDestroyView clears it.
     */
    private val requireBinding get() = binding!!

    companion object {

        @JvmStatic
        fun newInstance(): InitPinStep1Fragment = InitPinStep1Fragment()

    }

    /**
     * Open so a subclass can replace how the injected fields are filled; onAttach calls it first,
     * so they are set before onViewCreated reads them.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so tracker and wording are ready for every later
        // callback.
        injectMembers()
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the fragment framework adds the returned
        // root to its container.
        val view = inflater.inflate(R.layout.fragment_init_pin_step1, null, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.bt_init_pin_step1_done
        val doneButton = ViewBindings.findChildViewById(view, R.id.bt_init_pin_step1_done) as OneButton?
        if (doneButton != null) {
            // container_btn and the three images are only checked for presence and are not kept in
            // the binding.
            missingId = R.id.container_btn
            if ((ViewBindings.findChildViewById(view, R.id.container_btn) as FrameLayout?) != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException, but
                // only once the done button has been found.
                val layout = view as ConstraintLayout
                missingId = R.id.init_pin_step1_img1
                if ((ViewBindings.findChildViewById(view, R.id.init_pin_step1_img1) as ImageView?) != null) {
                    missingId = R.id.init_pin_step1_img2
                    if ((ViewBindings.findChildViewById(view, R.id.init_pin_step1_img2) as ImageView?) != null) {
                        missingId = R.id.init_pin_step1_img3
                        if ((ViewBindings.findChildViewById(view, R.id.init_pin_step1_img3) as ImageView?) != null) {
                            missingId = R.id.init_pin_step1_title1
                            val title1 = ViewBindings.findChildViewById(view, R.id.init_pin_step1_title1) as TextView?
                            if (title1 != null) {
                                missingId = R.id.init_pin_step1_title2
                                val title2 = ViewBindings.findChildViewById(view, R.id.init_pin_step1_title2) as TextView?
                                if (title2 != null) {
                                    missingId = R.id.init_pin_step1_title3
                                    val title3 = ViewBindings.findChildViewById(view, R.id.init_pin_step1_title3) as TextView?
                                    if (title3 != null) {
                                        // The binding keeps the root, the done button and the
                                        // three titles, which are the views onViewCreated updates.
                                        binding = FragmentInitPinStep1Binding(layout, doneButton, title1, title2, title3)
                                        return requireBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the first lookup that failed; for example, if only
        // title2 is absent, the exception names init_pin_step1_title2.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; a new one is built on the next
        // onCreateView.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time a view is created, so recreating the view logs the screen again.
        tracker.screenView(ScreenView.REMOTE_SERVICE_PAIRING_STEP_1)

        requireBinding.btInitPinStep1Done.text = wording.getOrKey("generic_done_cta")

        requireBinding.initPinStep1Title1.text = wording.getOrKey("set_pincode_setup_1")
        requireBinding.initPinStep1Title2.text = wording.getOrKey("set_pincode_setup_2")
        requireBinding.initPinStep1Title3.text = wording.getOrKey("set_pincode_setup_3")

        // Outside InitPinActivity no listener is set and the button does nothing; inside it, the
        // activity is cast again when the click happens.
        if (activity is InitPinActivity) {
            requireBinding.btInitPinStep1Done.setOnClickListener {
                tracker.trackEvent(TrackEvent.PAIRING_START)
                (activity as InitPinActivity).changeFragment(2)
            }
        }
    }
}
