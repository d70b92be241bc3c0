/*
 * Shows the mileage pairing benefits as swipeable pages with a page indicator, a go button and a
 * later link. onAttach injects the tracker, wording, prefs and remote config before the super
 * call. onCreateView binds the layout by hand, failing with the name of the first required view it
 * cannot find. onViewCreated then fills the texts, builds the pager and wires both buttons, so it
 * must run while the binding is set, between onCreateView and onDestroyView. The go button leads
 * to the setup pairing screen, and the later link finishes the activity.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc.benefits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelderio.core.analytics.TrackEvent
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.CarFeatureEnum
import com.pelderio.bradeza.pairing.accesspairing.CarTypeEnum
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentIvcBenefitPairingBinding
import unnamed.OtpPagerAdapter as IvcBenefitPagerAdapter
import unnamed.IvcBenefitPairingFragmentDirections
import unnamed.Prefs
import unnamed.RemoteConfig
import androidx.navigation.fragment.NavHostFragment as if_
import unnamed.navigateSafe

class IvcBenefitPairingFragment : Fragment() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private var viewBinding: FragmentIvcBenefitPairingBinding? = null
    /**
     * Throws if read before onCreateView sets viewBinding or after onDestroyView clears it.
     */
    private val binding get() = viewBinding!!

    private fun initPager() {
        // The mileage car type's feature previews, chosen with the remote config; their count
        // sizes both the adapter and the indicator.
        val ivcPairItems = CarFeatureEnum.getFeaturePreviewWith(CarTypeEnum.MILEAGE, remoteConfig)
        val ivcAdapter = IvcBenefitPagerAdapter(wording).apply {
            pairItems = ivcPairItems
        }
        binding.ivcPager.apply {
            adapter = ivcAdapter
            // The indicator listens for page changes so it follows swipes; pagerSize, set below,
            // has to match the adapter's item count.
            addOnPageChangeListener(binding.ivcPagerIndicator)
        }
        binding.ivcPagerIndicator.pagerSize = ivcPairItems.size
    }

    private fun initViews() {
        binding.ivcPairingTitleTv.text = wording.getOrKey("pairing_mileage_benefits_subtitle")
        binding.ivcGoBtn.text = wording.getOrKey("pairing_ivi_success_cta")
        // The same IS_ELECTRIC preference styles both the button and the page indicator.
        binding.ivcGoBtn.setElectric(prefs.getBoolean("IS_ELECTRIC"))
        binding.ivcLaterTv.text = wording.getOrKey("pairing_ivi_later_cta")
        binding.ivcPagerIndicator.setElectric(prefs.getBoolean("IS_ELECTRIC"))
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs first so the lateinit fields are set before any later callback reads
        // them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ivc_benefit_pairing, container, false)
        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.ivc_go_btn
        // Each lookup moves missingId on only after the previous view was found, so the error
        // names the first absent view rather than the last one tried.
        val ivcGoBtn = view.findViewById<RoundedButtonView>(missingId)
        if (ivcGoBtn != null) {
            missingId = R.id.ivc_later_tv
            val ivcLaterTv = view.findViewById<TextView>(missingId)
            if (ivcLaterTv != null) {
                missingId = R.id.ivc_pager
                val ivcPager = view.findViewById<ViewPager>(missingId)
                if (ivcPager != null) {
                    missingId = R.id.ivc_pager_indicator
                    val ivcPagerIndicator = view.findViewById<ViewPagerPageIndicator>(missingId)
                    if (ivcPagerIndicator != null) {
                        missingId = R.id.ivc_pairing_title_tv
                        val ivcPairingTitleTv = view.findViewById<TextView>(missingId)
                        if (ivcPairingTitleTv != null) {
                            // The inflated root is cast to ConstraintLayout, so a layout with
                            // another root type throws ClassCastException here.
                            viewBinding = FragmentIvcBenefitPairingBinding(
                                view as ConstraintLayout,
                                ivcGoBtn,
                                ivcLaterTv,
                                ivcPager,
                                ivcPagerIndicator,
                                ivcPairingTitleTv
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no destroyed views; binding throws from here
        // on.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so a recreated view reports the screen again.
        tracker.screenView(ScreenView.IVC_ON_BOARDING)
        initViews()
        initPager()
        binding.ivcGoBtn.setOnClickListener {
            tracker.trackEvent(TrackEvent.IVC_ON_BOARDING)
            val navDirection = IvcBenefitPairingFragmentDirections.actionIvcBenefitPairingFragmentToIvcSetUpPairingFragment()
            // The current destination id is passed to navigateSafe along with the action.
            if_.findNavController(this).navigateSafe(R.id.IvcBenefitPairingFragment, navDirection)
        }
        binding.ivcLaterTv.setOnClickListener {
            // Finishing the activity ends its fragments too, not just this screen.
            requireActivity().finish()
        }
    }
}
