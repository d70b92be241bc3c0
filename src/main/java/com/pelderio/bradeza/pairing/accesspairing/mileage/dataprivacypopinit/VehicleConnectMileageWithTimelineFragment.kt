/*
 * Base screen for a pairing step, filled from each MileageDataPrivacyPopInitUiModel that the view
 * model emits. It shows a subtitle, an image, a step timeline, a bread crumb progress bar, an
 * understand button, an optional later button and an optional information link. Setup follows a
 * fixed order: injection in onAttach, then initViewModel in onCreate, then observation before
 * initScreen in onViewCreated. It also passes banners through fragment results. A non-empty
 * message received under the pop-backstack key becomes a show-banner request to the activity's
 * fragment manager, and a remove request is sent on stop and after the understand click.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit

import android.content.Context
import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelderio.myrui.widget.InformationView
import com.pelderio.trackorder.ui.features.carpage.TimelineAdapter
import unnamed.BasePairingStepViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentVehicleConnectMileageListBinding
import unnamed.LinkWordingModel as LinkUiModel
import unnamed.MileageDataPrivacyPopInitUiModel
import androidx.core.os.bundleOf
import unnamed.fromHtml
import unnamed.getResIdFromAttribute
import androidx.fragment.app.setFragmentResultListener

abstract class VehicleConnectMileageWithTimelineFragment : Fragment() {

    /**
     * Valid only while the view exists; the getter throws after onDestroyView.
     */
    private var _viewBinding: FragmentVehicleConnectMileageListBinding? = null
    open val viewBinding
        get() = _viewBinding!!

    open lateinit var viewModelVehicleConnectMileageWithTimelineViewModel: BasePairingStepViewModel

    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * When true, the link stays hidden even if the model carries one. It only takes effect if set
     * before displayContentScreen runs.
     */
    open var forcedHideInformationView: Boolean = false

    // region i/p
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentVehicleConnectMileageListBinding.inflate(inflater, container)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Sent before super.onStop, so the banner is asked to go away whenever this fragment
        // stops, for example when another screen covers it.
        removeBanner()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeScreenLiveData()
        viewModelVehicleConnectMileageWithTimelineViewModel.initScreen()
        // Registered on each view creation; fragment-ktx ties the listener to this fragment's
        // lifecycle, so results arrive once it is started.
        handleBannerError()
    }

    abstract fun initViewModel()

    abstract fun navigate()

    private fun onUnderstandButtonClicked(view: View) {
        // Tracking is optional; a null tracker is skipped and navigation still happens, followed
        // by banner removal.
        viewModelVehicleConnectMileageWithTimelineViewModel.trackButtonUnderstand?.execute()
        navigate()
        removeBanner()
    }

    private fun onLaterButtonClicked(view: View) {
        viewModelVehicleConnectMileageWithTimelineViewModel.trackButtonLater?.execute()
        requireActivity().finish()
    }

    open fun displayContentScreen(uiModel: MileageDataPrivacyPopInitUiModel) {
        viewBinding.apply {
            subtitle.text = fromHtml(uiModel.subtitle)
            val understandWording: String = uiModel.btnUnderstand
            // The bread crumb and timeline steps run inside the button's apply block but act on
            // other views of the binding and on this fragment.
            mainButton.apply {
                text = understandWording
                // The seek bar progress is the step number, so stepScreen 2 shows progress 2.
                breadCrumb.breadCrumb.progress = uiModel.stepScreen
                breadCrumb.breadCrumb.disableEffectAndEventOnBreadCrumb()
                initStepContainerRecyclerView(uiModel)
                setOnClickListener(::onUnderstandButtonClicked)
            }
            image.setImageResource(
                requireContext().getResIdFromAttribute(uiModel.presentResDrawableRes)
            )
        }
        manageBtnLater(uiModel.btnLater)
        manageInformationView(uiModel.link)
    }

    // Consumes every touch so the bread crumb cannot be moved by the user
    private fun SeekBar.disableEffectAndEventOnBreadCrumb() {
        // Returning true consumes every touch, so the seek bar neither reacts visually nor changes
        // value.
        setOnTouchListener { _, _ -> true }
    }

    private fun manageBtnLater(label: String?) {
        if (label == null) {
            viewBinding.laterButton.visibility = View.GONE
        } else {
            viewBinding.laterButton.text = label
            viewBinding.laterButton.setOnClickListener(::onLaterButtonClicked)
        }
    }

    private fun manageInformationView(informationLink: LinkUiModel?) {
        // Either a missing link or the forced flag hides the view.
        if (informationLink == null || forcedHideInformationView) {
            hideYoutubeInformation()
        } else {
            displayYoutubeInformation(informationLink)
        }
    }

    open fun displayYoutubeInformation(uiModel: LinkUiModel) {
        viewBinding.informationView.apply {
            visibility = View.VISIBLE
            setInformationWithActionView(
                actionText = uiModel.label,
                type = InformationView.Type.INFORMATION
            )
            // Only the action element opens the URL, not the whole view; if no app resolves the
            // intent, nothing starts.
            onActionClickListener = {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.url))
                if (intent.resolveActivity(requireActivity().packageManager) != null)
                    startActivity(intent)
            }
        }
    }

    open fun hideYoutubeInformation() {
        viewBinding.informationView.visibility = View.GONE
    }

    open fun initStepContainerRecyclerView(uiModel: MileageDataPrivacyPopInitUiModel) {
        // A new adapter is created on every emission and replaces the previous one; submitList
        // hands it the instructions.
        val timelineAdapter = TimelineAdapter()

        viewBinding.recyclerView.adapter = timelineAdapter
        timelineAdapter.submitList(uiModel.instructions)
    }

    private fun observeScreenLiveData() {
        viewModelVehicleConnectMileageWithTimelineViewModel.screenLiveData.observe(
            viewLifecycleOwner, ::displayContentScreen
        )
    }

    private fun handleBannerError() {
        // A missing or empty message is ignored; a non-empty one is read again from the bundle and
        // forwarded as a banner request.
        setFragmentResultListener("pop_backstack_request_key") { _, bundle ->
            bundle.getString("pop_backstack_bundle_key")?.takeIf { it.isNotEmpty() }
                ?.let { _ ->
                    bundle.getString("pop_backstack_bundle_key")?.let { displayInteractiveBanner(it) }
                }
        }
    }

    private fun displayInteractiveBanner(bannerMessage: String) {
        // Posted on the activity's fragment manager, so the listener has to be registered there,
        // not on this fragment's parent manager.
        requireActivity().supportFragmentManager.setFragmentResult(
            "show_interactive_banner_key", bundleOf(
                "show_interactive_banner_message_key" to bannerMessage,
            )
        )
    }

    private fun removeBanner() {
        // The empty bundle carries no data; the request key alone signals removal.
        requireActivity().supportFragmentManager.setFragmentResult(
            "remove_interactive_banner_key",
            bundleOf(),
        )
    }
}
