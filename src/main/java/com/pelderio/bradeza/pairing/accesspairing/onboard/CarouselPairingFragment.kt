/*
 * Shows a swipeable carousel of car feature previews that opens the pairing onboarding, with a
 * button to go on to the connection step and one to leave. Dependencies are injected in onAttach,
 * the view model is obtained in onCreate, and onCreateView builds the view binding by hand and
 * fills the pager, page indicator and button texts from the wording map. The binding is held only
 * between onCreateView and onDestroyView. Building the view also stores a preference flag
 * recording that the carousel has been seen.
 */
package com.pelderio.bradeza.pairing.accesspairing.onboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dacia.mydacia.one.fr.R
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.accesspairing.CarFeatureEnum
import com.pelderio.bradeza.pairing.accesspairing.CarTypeEnum
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator
import com.pelderio.myrui.widget.OneTextView
import javax.inject.Inject
import unnamed.AppActivity
import unnamed.CarouselPairingViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentCarouselPairingBinding
import unnamed.OtpPagerAdapter as PairingPagerAdapter
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.Tracker
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.findNavController

class CarouselPairingFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prefs: PreferencesManager

    lateinit var carouselPairingViewModel: CarouselPairingViewModel

    private var _binding: FragmentCarouselPairingBinding? = null
    /**
     * Non-null view of _binding, usable only between onCreateView and onDestroyView; reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every injected field, such as viewModelFactory
        // used in onCreate, is set before any later lifecycle callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and created through the injected factory, so
        // it is retained across configuration changes.
        carouselPairingViewModel = ViewModelProvider(this, viewModelFactory).get(CarouselPairingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBinding(inflater)

        (requireActivity() as? AppActivity)?.supportActionBar?.subtitle = wording.getOrKey("pairing_mileage_pairing_header")

        binding.pairingTypeSystemTitle.text = wording.getOrKey("generic_synchronize")
        binding.pairingCtaOk.text = wording.getOrKey("pairing_ivi_connect_cta")
        binding.pairingCtaLater.text = wording.getOrKey("pairing_ivi_later_cta")

        binding.pairingCtaOk.setOnClickListener {
            onConnectClicked(it)
        }
        binding.pairingCtaLater.setOnClickListener {
            onLaterClicked()
        }

        // Items are previews for one fixed car type, selected with the help of remote config; the
        // indicator gets the item count, or 0 when the list is null.
        val adapter = PairingPagerAdapter(wording)
        binding.pager.adapter = adapter
        adapter.pairItems = CarFeatureEnum.getFeaturePreviewWith(CarTypeEnum.CCS2_THERMIC, remoteConfig)
        binding.pagerIndicator.pagerSize = adapter.pairItems?.size ?: 0

        // With zero or one page, for example a single preview, the indicator is hidden since there
        // is nothing to swipe to.
        if (binding.pagerIndicator.pagerSize <= 1) {
            binding.pagerIndicator.visibility = View.GONE
        }
        // The indicator listens to page changes so its highlighted dot follows the user's swipes.
        binding.pager.addOnPageChangeListener(binding.pagerIndicator)

        // The flag is written each time the view is created, including when the fragment comes
        // back from the back stack.
        prefs.putBoolean("HAS_ALREADY_SEEN_THE_PAIRING_CAROUSEL", true)

        return binding.root
    }

    // Inflates the layout and binds its views, failing on the first one that is missing
    private fun inflateBinding(inflater: LayoutInflater): FragmentCarouselPairingBinding {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // container.
        val view = inflater.inflate(R.layout.fragment_carousel_pairing, null, false)
        // missingId always holds the id being looked up next, so the exception names the first
        // absent view; if the pager exists but the indicator does not, the message names
        // pager_indicator.
        var missingId = com.instabug.all.R.id.pager
        val pager = ViewBindings.findChildViewById(view, com.instabug.all.R.id.pager) as ViewPager?
        if (pager != null) {
            missingId = R.id.pager_indicator
            val pagerIndicator = ViewBindings.findChildViewById(view, R.id.pager_indicator) as ViewPagerPageIndicator?
            if (pagerIndicator != null) {
                missingId = R.id.pairing_cta_later
                val pairingCtaLater = ViewBindings.findChildViewById(view, R.id.pairing_cta_later) as OneTextView?
                if (pairingCtaLater != null) {
                    missingId = R.id.pairing_cta_ok
                    val pairingCtaOk = ViewBindings.findChildViewById(view, R.id.pairing_cta_ok) as OneButton?
                    if (pairingCtaOk != null) {
                        missingId = R.id.pairing_type_system_title
                        val pairingTypeSystemTitle =
                            ViewBindings.findChildViewById(view, R.id.pairing_type_system_title) as TextView?
                        if (pairingTypeSystemTitle != null) {
                            // The root view must be a ConstraintLayout, otherwise this cast throws
                            // ClassCastException.
                            return FragmentCarouselPairingBinding(
                                view as ConstraintLayout,
                                pager,
                                pagerIndicator,
                                pairingCtaLater,
                                pairingCtaOk,
                                pairingTypeSystemTitle
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views while the fragment instance itself may
        // stay alive on the back stack.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every onStart, so coming back to the foreground records another screen view.
        carouselPairingViewModel.trackScreenViewPairing()
    }

    private fun onConnectClicked(view: View) {
        findNavController().navigate(R.id.navigate_to_connect_process_onboard)
    }

    private fun onLaterClicked() {
        // Finishes the whole hosting activity rather than popping this fragment.
        requireActivity().finish()
    }
}
