/*
 * Shows the screen for a vehicle with no charging program yet and wires its clicks to tracking,
 * dialogs and navigation. The activity-scoped view model's stateEvProgram is observed, each value
 * is turned into screen content by initNoProgramScreen, and initScreen copies that content into a
 * hand-built binding: text, a Coil-loaded car image, an optional information block, an EV mode
 * tile and a smart charge banner. The binding exists only between onCreateView and onDestroyView,
 * and every setter reaches it through currentBinding. Injection in onAttach must run before
 * viewModel is first read, because the factory is lateinit.
 */
package com.pelderio.ev.ui.features.noprogram

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.request.ImageRequest
import coil.size.Precision
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.smartcharge.SmartChargeDialogFragment
import com.pelderio.ev.ui.features.EvProgramViewModel
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner
import com.pelderio.myrui.widget.AddAreaView
import com.pelderio.myrui.widget.InformationView
import com.pelderio.myrui.widget.TileEvModeView
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentNoProgramBinding
import unnamed.GooglePlayLauncher
import coil.Coil as ImageLoaderSingleton
import unnamed.InformativeDialog
import unnamed.InitContentScreenNoProgramUiModel
import unnamed.SmartChargeBannerUiModel
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar
import unnamed.navigateSafe
import javax.inject.Inject

class NoProgramFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with other fragments of the same activity. The factory lambda runs only on first
     * access to viewModel, which happens after onAttach has injected viewModelFactory.
     */
    private val viewModel: EvProgramViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentNoProgramBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView builds the binding or after
     * onDestroyView clears it.
     */
    private val currentBinding: FragmentNoProgramBinding get() = binding!!

    /**
     * Assigned only when initScreen receives non-null content. Selecting the info menu item before
     * that does nothing.
     */
    private lateinit var evFaqPageTitle: String

    /**
     * The tile is touched only when evModeSmartChargeUiModel is non-null; otherwise it keeps its
     * layout visibility. It is shown when delegatedActivated is true, while the banner in
     * initScreen is shown only when it is false.
     */
    private fun displayEvModeSmartCharge(item: InitContentScreenNoProgramUiModel) {
        item.evModeSmartChargeUiModel?.let { evModeUiModel ->
            val temvSmartChargeTile = currentBinding.temvSmartCharge
            temvSmartChargeTile.isVisible = item.delegatedActivated
            temvSmartChargeTile.setEvModeSmartCharge(evModeUiModel)

            temvSmartChargeTile.setOnClickListener {
                onEvModeTileClick(item, it)
            }
        }
    }

    /**
     * Tracks the tile click, then reuses the banner model for the popup, so nothing opens when
     * mobilizeSmartChargeUiModel is null.
     */
    private fun onEvModeTileClick(
        item: InitContentScreenNoProgramUiModel,
        it: View?
    ) {
        viewModel.trackEvTileSmartCharge()

        displayInformativePopUp(item.mobilizeSmartChargeUiModel)
    }

    private fun displayInformativePopUp(item: SmartChargeBannerUiModel?) {

        // A null model skips both the tracking call and the dialog.
        item?.let {
            viewModel.trackSmartChargeCardScreen()
            InformativeDialog.show(
                parentFragmentManager,
                item.informativeDialogUiModel,
                object : InformativeDialog.UriClickListener {
                    override fun onUriClicked() {
                        try {
                            viewModel.trackSmartChargePopUpOkClick()

                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launcher entry, and that case sends the user to
                            // the store listing instead.
                            val launchIntent = requireContext().packageManager
                                .getLaunchIntentForPackage(item.smartChargeAppId)

                            if (launchIntent != null) {
                                startActivity(launchIntent)
                            } else {
                                val context: Context = requireContext()
                                GooglePlayLauncher.launchGoogleMarket(context, item.smartChargeAppId)
                            }
                        } catch (e: Exception) {
                            val context: Context = requireContext()
                            GooglePlayLauncher.launchGoogleMarket(context, item.smartChargeAppId)
                        }
                    }
                }
            )
        }
    }

    /**
     * Runs on every state emission, so labels, image and click listeners are reapplied each time.
     * Null content leaves the views as they were.
     */
    private fun initScreen(content: InitContentScreenNoProgramUiModel?) {
        if (content == null) return

        findActionBar()?.subtitle = content.titleToolBar
        currentBinding.noprogramTvTitle.text = content.title
        // Until this first runs, the info menu item is a no-op (see the isInitialized check in
        // onMenuItemSelected).
        evFaqPageTitle = content.titleFaqEvPrograms

        currentBinding.noprogramTvSubtitle1.text = content.subtitle1
        currentBinding.noprogramTvSubtitle2.text = content.subtitle2
        currentBinding.noprogramBtnAdd.text = content.btnAddProgram
        currentBinding.noprogramBtnAdd.isEnabled = !content.isAddProgramDisabled

        // Coil shows the placeholder while loading, the fallback when carVisualUrl is null, and
        // the error drawable when the load fails. All three use the same vehicle image. EXACT
        // precision asks for the bitmap at the target's exact size.
        val imageLoader = ImageLoaderSingleton.imageLoader(currentBinding.ivCarVisual.context)
        val request = ImageRequest.Builder(currentBinding.ivCarVisual.context)
            .data(content.carVisualUrl)
            .target(currentBinding.ivCarVisual)
            .precision(Precision.EXACT)
            .placeholder(R.drawable.placeholder_vehicle_leftside)
            .fallback(R.drawable.placeholder_vehicle_leftside)
            .error(R.drawable.placeholder_vehicle_leftside)
            .crossfade(true)
            .build()
        imageLoader.enqueue(request)

        // Only ever sets visibility to true; when information is null the view keeps whatever
        // visibility it already had.
        content.information?.let {
            currentBinding.noprogramInformation.isVisible = true
            currentBinding.noprogramInformation.setContentView(content.information)
        }

        displayEvModeSmartCharge(content)

        content.mobilizeSmartChargeUiModel?.let { smartChargeUi ->
            currentBinding.smartChargeBanner.isVisible =
                !content.delegatedActivated && smartChargeUi.smartChargeAppId.isNotEmpty()
            currentBinding.smartChargeBanner.title = smartChargeUi.smartChargeBannerTitle
            currentBinding.smartChargeBanner.subtitle = smartChargeUi.smartChargeBannerSubtitle
            currentBinding.smartChargeBanner.learnMore = smartChargeUi.smartChargeBannerLearnMore

            currentBinding.smartChargeBanner.setOnClickListener {
                onSmartChargeBannerClick(smartChargeUi, it)
            }
        }
    }

    /**
     * Sends two tracking events, then shows the dialog on the activity's fragment manager under a
     * fixed tag. It is not shown on this fragment's parent manager.
     */
    private fun onSmartChargeBannerClick(
        smartChargeUi: SmartChargeBannerUiModel,
        it: View?
    ) {
        viewModel.trackKnowMoreAbout()
        viewModel.trackSmartChargeCard()

        SmartChargeDialogFragment
            .newInstance(smartChargeUi.smartChargeAppId)
            .show(requireActivity().supportFragmentManager, "SmartChargeDialogFragment")
    }

    private fun onAddProgramClick(view: View) {
        viewModel.trackAddFirstProgram()
        openAddProgram()
    }

    private fun openAddProgram() {
        // Uses a plain action id, so this depends on the current destination defining that action.
        findNavController().navigate(R.id.action_noProgramFragment_to_CreateProgram)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection comes before super.onAttach so viewModelFactory is set before anything can resolve
     * viewModel.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root's layout params are not generated from container.
        val view = inflater.inflate(R.layout.fragment_no_program, null, false)
        // Id of the first required child view that is missing from the layout
        var missingId = R.id.cl_car
        // Each check sets missingId before its lookup and leaves the block on the first null. For
        // example, a missing guideline_end exits with missingId = R.id.guideline_end, and the code
        // after the block throws with that resource name. Only full success returns, from inside
        // the block. Some views are only checked for presence and are not stored in the binding.
        run {
            if ((ViewBindings.findChildViewById(view, R.id.cl_car) as ConstraintLayout?) == null) return@run
            missingId = R.id.guideline
            if ((ViewBindings.findChildViewById(view, R.id.guideline) as Guideline?) == null) return@run
            missingId = R.id.guideline_end
            if ((ViewBindings.findChildViewById(view, R.id.guideline_end) as Guideline?) == null) return@run
            missingId = R.id.guideline_start
            if ((ViewBindings.findChildViewById(view, R.id.guideline_start) as Guideline?) == null) return@run
            missingId = R.id.iv_car_visual
            val ivCarVisual = ViewBindings.findChildViewById(view, R.id.iv_car_visual) as ImageView?
                ?: return@run
            missingId = R.id.ll_layout_temv_smart_charge
            if ((ViewBindings.findChildViewById(view, R.id.ll_layout_temv_smart_charge) as LinearLayout?) == null) {
                return@run
            }
            missingId = R.id.noprogram_btn_add
            val noprogramBtnAdd = ViewBindings.findChildViewById(view, R.id.noprogram_btn_add) as AddAreaView?
                ?: return@run
            missingId = R.id.noprogram_information
            val noprogramInformation =
                ViewBindings.findChildViewById(view, R.id.noprogram_information) as InformationView?
                    ?: return@run
            missingId = R.id.noprogram_tv_subtitle_1
            val noprogramTvSubtitle1 = ViewBindings.findChildViewById(view, R.id.noprogram_tv_subtitle_1) as TextView?
                ?: return@run
            missingId = R.id.noprogram_tv_subtitle_2
            val noprogramTvSubtitle2 = ViewBindings.findChildViewById(view, R.id.noprogram_tv_subtitle_2) as TextView?
                ?: return@run
            missingId = R.id.noprogram_tv_title
            val noprogramTvTitle = ViewBindings.findChildViewById(view, R.id.noprogram_tv_title) as TextView?
                ?: return@run
            missingId = R.id.noprogram_view_background
            if (ViewBindings.findChildViewById<View>(view, R.id.noprogram_view_background) == null) return@run
            missingId = R.id.noprogram_view_image
            if (ViewBindings.findChildViewById<View>(view, R.id.noprogram_view_image) == null) return@run
            missingId = R.id.smart_charge_banner
            val smartChargeBanner =
                ViewBindings.findChildViewById(view, R.id.smart_charge_banner) as SmartChargeBanner?
                    ?: return@run
            missingId = R.id.temv_smart_charge
            val temvSmartCharge = ViewBindings.findChildViewById(view, R.id.temv_smart_charge) as TileEvModeView?
                ?: return@run
            missingId = R.id.view_separator_ev
            if (ViewBindings.findChildViewById<View>(view, R.id.view_separator_ev) == null) return@run

            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with ClassCastException.
            binding = FragmentNoProgramBinding(
                view as ConstraintLayout,
                ivCarVisual,
                noprogramBtnAdd,
                noprogramInformation,
                noprogramTvSubtitle1,
                noprogramTvSubtitle2,
                noprogramTvTitle,
                smartChargeBanner,
                temvSmartCharge
            )
            // Set once per view creation, unlike the tile and banner listeners, which initScreen
            // replaces on each emission.
            currentBinding.noprogramBtnAdd.setOnClickListener(::onAddProgramClick)
            return currentBinding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone. The fragment instance can outlive its view,
        // for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so LiveData delivers only while the view is at least
        // started and stops at onDestroyView. That keeps currentBinding non-null inside this
        // callback.
        viewModel.stateEvProgram.observe(viewLifecycleOwner) { stateEvProgram ->
            val content = viewModel.initNoProgramScreen(stateEvProgram)
            initScreen(content)
        }

        // Fires on every view creation, so returning to this fragment from the back stack tracks
        // the screen again.
        viewModel.trackScreenNoProgram()

        // The provider is registered on the activity but tied to viewLifecycleOwner at RESUMED.
        // The menu item appears only while this view is resumed and is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_ev_on_boarding, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Do nothing
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.ev_info -> {
                        // Guards against a tap before initScreen has received non-null content,
                        // because reading an unset lateinit would throw.
                        if (this@NoProgramFragment::evFaqPageTitle.isInitialized) {
                            // Passes a fixed page name and the FAQ title taken from the screen
                            // content.
                            findNavController().navigateSafe(
                                destinationId = R.id.noProgramFragment,
                                actionId = R.id.action_noProgramFragment_to_dynamicFAQFragment,
                                argument = bundleOf(
                                    "page_name_tag" to "program-settings",
                                    "page_title_tag" to evFaqPageTitle
                                )
                            )
                        }
                        // Reports the item as handled even when the guard skipped navigation, so
                        // no other menu provider receives it.
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {
                // Do nothing
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
