/*
 * Shows the data privacy step of in-car pairing and closes the hosting activity once data sharing
 * is confirmed. When the view is created, it reads the current car from the injected cache and
 * sets up the texts and the done button. If that car's privacy mode is ON, the button asks
 * PboCheckViewModel to reload the car; the Resource results observed on carDataSource toggle the
 * loader and either finish the activity or show a banner. In any other case, the button simply
 * finishes the activity.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.myrui.R
import com.pelderio.myrui.activities.IviSeeProcessActivity
import javax.inject.Inject
import unnamed.BannerHelper
import unnamed.CarListCache
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentIviDataPrivacyBinding
import unnamed.HtmlUtils
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckViewModel
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.WordingUtils
import unnamed.screenView
import unnamed.trackEvent

class IviDataPrivacyFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Non-null only between onCreateView and onDestroyView, so every helper reaches views through
     * binding?. and does nothing once the view is gone.
     */
    private var binding: FragmentIviDataPrivacyBinding? = null

    /**
     * Assigned in initView; the done button's click handler relies on it being set before any
     * click.
     */
    lateinit var pboCheckViewModel: PboCheckViewModel

    @Inject
    lateinit var carListCache: CarListCache
    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Only an ON status leads to the refetch path; every other value from fromString, including
     * when currentCar is null, takes the plain finish path. Both paths show the same texts and
     * differ only in the button action.
     */
    private fun checkPrivacyMode() {
        val car = carListCache.currentCar

        when (PrivacyModeStatus.fromString(car?.privacyModeStatus)) {
            PrivacyModeStatus.ON -> {
                dataPrivacyNotShared()
            }
            else -> {
                couldNotGetDataPrivacyInfo()
            }
        }
    }

    private fun couldNotGetDataPrivacyInfo() {
        initLayoutDataPrivacyOn()
        binding?.let {
            it.doneButton?.setOnClickListener {
                navigateToNext()
            }
        }
    }

    private fun dataPrivacyNotShared() {
        initLayoutDataPrivacyOn()
        binding?.let {
            it.doneButton?.setOnClickListener {
                // The tracking event is sent on every click, before the request is made or a
                // banner is shown.
                requireActivity().trackEvent(
                    actionName = "Step 2 | Accept sharing data",
                    requestedActionName = "Validate",
                    chapter1 = "Pairing otp",
                    remoteConfig = remoteConfig
                )
                // If the cache has no current car at click time, no request is made and an error
                // banner is shown instead.
                carListCache.currentCar?.let {
                    pboCheckViewModel.getCarData(it)
                } ?: run {
                    binding?.bannerLayout?.let {
                        BannerHelper.showBanner(it, WordingUtils.getOrKey(wording, "data_privacy_error"), R.color.error_color)
                    }
                }
            }
        }
    }

    /**
     * Called for each value the view model publishes on carDataSource, as registered in initView.
     */
    private fun handleCarEvent(carResponseEvent: Resource<Car>) {
        // status ordinals: 0 = success, 1 = error, 2 = loading
        when (carResponseEvent.status.ordinal) {
            0 -> {
                handleSuccess(carResponseEvent.data)
            }
            1 -> {
                handleError()
            }
            2 -> showLoader()
        }
    }

    private fun handleError() {
        hideLoader()
        binding?.bannerLayout?.let {
            BannerHelper.showBanner(it, WordingUtils.getOrKey(wording, "data_privacy_error"), R.color.error_color)
        }
    }

    /**
     * The fetched status is compared against the enum's raw values. OFF finishes the activity, ON
     * shows the error wording in the warning color, and any other value or a null car shows the
     * generic banner.
     */
    private fun handleSuccess(car: Car?) {
        hideLoader()
        when (car?.privacyModeStatus) {
            PrivacyModeStatus.OFF.value -> {
                navigateToNext()
            }
            PrivacyModeStatus.ON.value -> {
                binding?.bannerLayout?.let {
                    BannerHelper.showBanner(it, WordingUtils.getOrKey(wording, "data_privacy_error"), R.color.colorWarning)
                }
            }
            else -> {
                binding?.bannerLayout?.let {
                    BannerHelper.showBanner(it, WordingUtils.getOrKey(wording, "banner_title_oups"), R.color.error_color)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    private fun hideLoader() {
        binding?.let {
            it.loader?.visibility = View.GONE
        }
    }

    private fun initLayoutDataPrivacyOn() {
        binding?.let {
            it.titleView?.text = HtmlUtils.fromHtml(WordingUtils.getOrKey(wording, "data_privacy_off_title"))
            it.messageView?.text = HtmlUtils.fromHtml(WordingUtils.getOrKey(wording, "data_privacy_off_message"))

            it.doneButton?.text = WordingUtils.getOrKey(wording, "data_privacy_off_done")
        }
    }

    /**
     * The see-process button opens IviSeeProcessActivity with extras taken from
     * bundleForDataPrivacy, leaving this screen in place.
     */
    private fun initSeeProcessButton() {
        binding?.let {
            it.seeProcessButton?.text = WordingUtils.getOrKey(wording, "data_privacy_process_cta")
            it.seeProcessButton?.setOnClickListener {
                val intent = Intent(requireContext(), IviSeeProcessActivity::class.java)
                intent.putExtras(IviSeeProcessActivity.bundleForDataPrivacy())
                startActivity(intent)
            }
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Completing the step means finishing the hosting activity; no fragment transaction is
     * involved.
     */
    private fun navigateToNext() {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIviDataPrivacyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every start, so returning to this screen logs the screen view again, based on the
     * cache as it is at that moment.
     */
    override fun onStart() {
        super.onStart()
        // tracked screen name depends on the ordinal of the car's privacy mode status
        when (PrivacyModeStatus.fromString(carListCache.currentCar?.privacyModeStatus).ordinal) {
            0 -> screenViewEventHandle("pairing otp | step 2 accept sharing data not activated")
            1 -> screenViewEventHandle("pairing otp | step 2 accept sharing data")
            2 -> screenViewEventHandle("pairing otp | step 2 accept sharing data unknown")
        }
    }

    private fun screenViewEventHandle(screenViewEvent: String) {
        requireActivity().screenView(screenViewEvent, "pairing otp", remoteConfig = remoteConfig)
    }

    private fun showLoader() {
        binding?.let {
            it.loader?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The view model must be obtained before the observer is registered on the next lines. The
     * observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    fun initView() {
        initSeeProcessButton()
        pboCheckViewModel = ViewModelProvider(this, viewModelFactory).get(PboCheckViewModel::class.java)
        // The button style comes from the stored IS_ELECTRIC flag.
        binding?.doneButton?.setElectric(prefs.getBoolean("IS_ELECTRIC"))
        checkPrivacyMode()
        pboCheckViewModel.carDataSource.observe(viewLifecycleOwner, Observer { payload -> handleCarEvent(payload) })
    }

    companion object {

        /**
         * Takes no arguments, because the fragment gets all its state from the injected cache and
         * prefs.
         */
        @JvmStatic
        fun newInstance() = IviDataPrivacyFragment()
    }
}
