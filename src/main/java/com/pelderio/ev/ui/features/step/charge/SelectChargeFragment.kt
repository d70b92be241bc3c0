/*
 * Shows a charge-planning screen with two tabs: a scheduled mode with start and end time pickers,
 * and a V2G mode whose content depends on view model data and, in one case, a subscription-orders
 * request. onViewCreated gets a SelectChargeUiModel from the activity-scoped EvProgramViewModel,
 * fills the texts from it, wires the tab listeners and then picks the starting tab from
 * isV2GEnabled. Time picker listeners call back into updateStartChargeTime and
 * updateEndChargeTime, which send all four hour and minute strings to the view model; tab clicks
 * send the chosen ChargeMode. The V2G program block tints a vehicle bitmap between the socMin and
 * socTarget cursors, first with the placeholder shape and again when Glide delivers the vehicle
 * image. setScheduleAndV2gBlockVisibility shows exactly one of the schedule view, the V2G program
 * view and a Compose block on each call.
 */
package com.pelderio.ev.ui.features.step.charge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.ChargeMode
import com.pelderio.ev.ui.features.EvProgramViewModel
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.widget.InformationView
import javax.inject.Inject
import unnamed.BitmapUtils2
import unnamed.EndChargeTimeListener
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentSelectChargeBinding
import unnamed.LoaderDialogFragment
import unnamed.SubscriptionOrder
import com.bumptech.glide.request.target.CustomTarget as ResourceTarget
import com.bumptech.glide.request.transition.Transition as ResourceTransition
import androidx.core.content.res.ResourcesCompat
import unnamed.SelectChargeUiModel
import unnamed.SnackBarHelper
import unnamed.StartChargeTimeListener
import unnamed.TimeUtils as TimeUtils2
import unnamed.VehicleModelAssets
import unnamed.buildGradientShadeBitmap
import unnamed.buildOverlayBitmapWithColorArray
import unnamed.findActionBar
import unnamed.getResIdFromAttribute

class SelectChargeFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach, so it is ready before viewModel is first read in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Scoped to the activity, so this fragment shares one EvProgramViewModel instance and its
     * state with the other screens of that activity.
     */
    internal val viewModel: EvProgramViewModel by activityViewModels { viewModelFactory }

    /**
     * The _binding instance variable is used to temporarily store the view binding only
     * during the fragment's lifecycle, to ensure proper cleanup and minimize memory leaks.
     * The binding property is then used to access the view binding instance safely and conveniently,
     * to prevent accessing invalid or destroyed views.
     */
    private var _binding: FragmentSelectChargeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so delayed
     * callbacks check _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so one listener instance per fragment is reused each time initEndCharge runs on a
     * recreated view.
     */
    private val endChargeTimeChangeListener by lazy { EndChargeTimeListener(this@SelectChargeFragment) }
    private val startChargeTimeChangeListener by lazy { StartChargeTimeListener(this@SelectChargeFragment) }

    // Car placeholder drawable
    private val carPlaceholderShape: Bitmap by lazy {
        // Its width and height are the reference size for every cursor position in updateCursors
        // and the size requested from Glide for the vehicle bitmap.
        BitmapFactory.decodeResource(resources, 2131230989)
    }
    /**
     * Null when the drawable can't be loaded or converted, and updateCursors then leaves the car
     * image unchanged.
     */
    private val gradientShadeMask: Bitmap? by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.gradient_shade, null)
            ?.let { BitmapUtils2.toBitmap(it) }
    }

    // Initialized default start & end times with the default values("--")
    private var startHour = "--"
    /**
     * These four values are always sent to the view model together, so changing one side of the
     * time window re-sends the other side's current values.
     */
    private var startMinute = "--"
    private var endHour = "--"
    private var endMinute = "--"

    /**
     * Guards setBlockV2GBlock against running twice for the same view; onDestroyView clears it so
     * a recreated view is set up again.
     */
    var isV2gInitialized: Boolean = false

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields exist as early as possible
        // in the lifecycle.
        injectMembers()
        super.onAttach(context)
    }

    @Suppress("UNUSED_PARAMETER") // savedInstanceState inherited from Fragment not used here
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root view's layout params come from the container the
        // fragment manager adds it to.
        _binding = FragmentSelectChargeBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Orders state is cleared along with the view, so a later V2G tab click starts from a
        // fresh request.
        viewModel.resetOrders()
        isV2gInitialized = false
        _binding = null // Clean up the binding to release resources
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model may be null; initScreen and setListenerChargeMode both accept null and skip
        // the model-dependent parts.
        val uiModel = viewModel.initSelectChargeScreen()
        initScreen(uiModel)
        setListenerChargeMode(uiModel)
        // Tracking runs after the screen is filled and the starting tab is chosen.
        viewModel.trackChargePlannerScreen()
    }

    private fun initScreen(uiModel: SelectChargeUiModel?) {
        // With a null model nothing is filled in, and the layout's default texts stay.
        uiModel?.let { model ->
            findActionBar()?.subtitle = model.titleToolBar
            with(binding) {
                initTitle(model)
                selectchargeTvSubtitle.isVisible = true
                selectchargeTvSubtitle.text = model.description
                initStartCharge(model)
                initEndCharge(model)
                with(viewScheduleChargeProgram) {
                    selectchargeTvModeInformative.text = model.modeTextInformative
                    selectchargeIvInformation.setContentView(model.informationUiModel)
                }
                // Uses the same condition as initTitle, so the tabs only appear when the V2G title
                // is shown.
                buttonTabChargeMode.isVisible =
                    model.isServiceV2GAvailable || model.isProgramV2GEligible
                buttonTabChargeMode.setWording(
                    model.programScheduleChargeSubtitle,
                    model.chargeProgramPageCtaV2g
                )
                with(viewV2gChargeProgram) {
                    textviewV2gProgramSubtitle.text = model.subtitleV2gPreferences
                    tvV2gRangeLabel.text = model.v2gRangeLabel
                }
            }
        }
    }

    internal fun initTitle(uiModel: SelectChargeUiModel) {
        binding.selectchargeTvTitle.text =
            if (uiModel.isServiceV2GAvailable || uiModel.isProgramV2GEligible) {
                uiModel.subTitleV2G
            } else {
                uiModel.subTitleSchedule
            }
    }

    private fun initStartCharge(uiModel: SelectChargeUiModel) {
        with(binding) {
            viewScheduleChargeProgram.selectchargeTvStart.text = uiModel.timeStart
            val timeStartModel = uiModel.timeStartUi
            // The picker shows the model's time, and the fragment's stored strings are seeded from
            // the same hour and minute so the first update sends a full window.
            with(viewScheduleChargeProgram.selectchargeTpStart) {
                setContentView(timeStartModel)
                startHour = TimeUtils2.getTimeString(timeStartModel.hour)
                startMinute = TimeUtils2.getTimeString(timeStartModel.minute)
                listener = startChargeTimeChangeListener
            }
        }
    }

    private fun initEndCharge(uiModel: SelectChargeUiModel) {
        with(binding) {
            viewScheduleChargeProgram.selectchargeTvEnd.text = uiModel.timeEnd
            val timeEndModel = uiModel.timeEndUi
            with(viewScheduleChargeProgram.selectchargeTpEnd) {
                setContentView(timeEndModel)
                endHour = TimeUtils2.getTimeString(timeEndModel.hour)
                endMinute = TimeUtils2.getTimeString(timeEndModel.minute)
                listener = endChargeTimeChangeListener
            }
        }
    }

    private fun setListenerChargeMode(uiModel: SelectChargeUiModel?) {
        with(binding.buttonTabChargeMode) {
            setButtonOneListener {
                // Clicking the scheduled tab resets the title to the same choice made at start-up.
                uiModel?.let { initTitle(it) }
                handleScheduledTabClick(uiModel?.description)
            }
            setButtonTwoListener {
                // Here the V2G program block opens directly; only the remaining case fetches
                // subscription orders before deciding which block to show.
                if (uiModel?.isServiceV2GAvailable == true || uiModel?.isProgramV2GEligible != true) {
                    handleV2GTabClick(uiModel, V2GBlockType.CHARGE_PROGRAM)
                } else {
                    LoaderDialogFragment.showLoader(childFragmentManager)
                    // Clears any observer left by an earlier tap, so repeated taps do not stack
                    // observers that would each handle the result.
                    viewModel.ordersLiveData.removeObservers(viewLifecycleOwner)
                    viewModel.resetOrders()
                    viewModel.getOrders()
                    viewModel.ordersLiveData.observe(viewLifecycleOwner) {
                        // Null emissions are ignored, so the loader stays up until a Result
                        // arrives.
                        it?.let {
                            LoaderDialogFragment.hideLoader(childFragmentManager)

                            // This check is needed in order to make sure that by the
                            // time the API response has come, we haven't gone back to
                            // the "Scheduled" tab
                            if (!this.isButtonOneClicked) handleGetOrdersResult(it, uiModel)
                        }
                    }
                }
            }
            // Chosen after both listeners are set, so the starting tab is drawn through the same
            // tab control the user clicks.
            if (uiModel != null && uiModel.isV2GEnabled) {
                selectV2GMode()
            } else {
                selectChargeScheduledMode()
            }
        }
    }

    internal fun handleScheduledTabClick(textDescription: String?) {
        // The view model is told the mode first, then the schedule view is shown and the V2G views
        // are hidden.
        updateChargeMode(ChargeMode.SCHEDULED)
        setScheduleAndV2gBlockVisibility(visible = false, type = V2GBlockType.CHARGE_PROGRAM)
        binding.selectchargeTvSubtitle.isVisible = true
        binding.selectchargeTvSubtitle.text = textDescription
    }

    internal fun handleV2GTabClick(
        uiModel: SelectChargeUiModel?,
        type: V2GBlockType
    ) {
        // CHARGE_PROGRAM shows the editable V2G block; the other two types show the Compose block
        // with texts for the not-subscribed or in-progress case and hide the subtitle.
        when (type) {
            V2GBlockType.CHARGE_PROGRAM -> {
                setScheduleAndV2gBlockVisibility(visible = true, type = type)
                updateChargeMode(ChargeMode.V2G)
                binding.selectchargeTvSubtitle.isVisible = true
                binding.selectchargeTvSubtitle.text = uiModel?.descriptionV2g
                // Without SOC levels the vehicle group is hidden and the error wording is shown as
                // an ERROR information view instead of the program text.
                if (uiModel?.isSocLevelsAvailable == true) {
                    // Runs at most once per view because setBlockV2GBlock checks isV2gInitialized.
                    setBlockV2GBlock(uiModel)
                    binding.viewV2gChargeProgram.groupV2GVehicle.isVisible = true
                    binding.viewV2gChargeProgram.informationViewV2gProgramText.setInformationView(
                        text = uiModel.chargeProgramTextV2g,
                        type = InformationView.Type.INFORMATION
                    )
                } else {
                    binding.viewV2gChargeProgram.groupV2GVehicle.isVisible = false
                    binding.viewV2gChargeProgram.informationViewV2gProgramText.setInformationView(
                        text = uiModel?.v2gSocLevelError,
                        type = InformationView.Type.ERROR
                    )
                }
            }

            V2GBlockType.NOT_SUBSCRIBED -> {
                // Missing model texts become empty strings, since the Compose block takes non-null
                // strings.
                setScheduleAndV2gBlockVisibility(
                    visible = true,
                    type = type,
                    v2gSubtitle = uiModel?.subtitleV2gNotSubscribed ?: "",
                    v2gBodyText1 = uiModel?.descriptionV2gNotSubscribed1 ?: "",
                    v2gBodyText2 = uiModel?.descriptionV2gNotSubscribed2 ?: "",
                    v2gLinkText = uiModel?.descriptionV2gNotSubscribedLinkText ?: "",
                    webviewTitle = uiModel?.descriptionV2gNotSubscribedWebviewTitle ?: "",
                    webviewUrl = uiModel?.descriptionV2gNotSubscribedWebviewUrl ?: ""
                )
                binding.selectchargeTvSubtitle.isVisible = false
            }

            V2GBlockType.IN_PROGRESS -> {
                setScheduleAndV2gBlockVisibility(
                    visible = true,
                    type = type,
                    v2gSubtitle = uiModel?.subtitleV2gInProgress ?: "",
                    v2gBodyText1 = uiModel?.descriptionV2gInProgress1 ?: "",
                    v2gBodyText2 = uiModel?.descriptionV2gInProgress2 ?: "",
                    v2gLinkText = uiModel?.descriptionV2gInProgressLinkText ?: "",
                    webviewTitle = uiModel?.descriptionV2gInProgressWebviewTitle ?: "",
                    webviewUrl = uiModel?.descriptionV2gInProgressWebviewUrl ?: ""
                )
                binding.selectchargeTvSubtitle.isVisible = false
            }
        }
    }

    internal fun handleGetOrdersResult(result: Result<List<SubscriptionOrder>>, uiModel: SelectChargeUiModel?) {
        result.getOrNull()?.let {
            // A successful call with an empty list maps to NOT_SUBSCRIBED and any non-empty list
            // to IN_PROGRESS.
            handleV2GTabClick(uiModel, if (it.isEmpty()) V2GBlockType.NOT_SUBSCRIBED else V2GBlockType.IN_PROGRESS)
        } ?: run {
            // On failure the tab control goes back to the scheduled mode and an error snackbar
            // shows errorWording, or an empty message when the model is null.
            binding.buttonTabChargeMode.selectChargeScheduledMode()
            snackBarHelper.error(binding.root, uiModel?.errorWording.orEmpty())
        }
    }

    private fun setScheduleAndV2gBlockVisibility(
        visible: Boolean,
        type: V2GBlockType = V2GBlockType.CHARGE_PROGRAM,
        v2gSubtitle: String = "",
        v2gBodyText1: String = "",
        v2gBodyText2: String = "",
        v2gLinkText: String = "",
        webviewTitle: String = "",
        webviewUrl: String = ""
    ) {
        // visible is false only for the scheduled tab; the type and text arguments are ignored in
        // that case.
        if (!visible) {
            binding.viewScheduleChargeProgram.root.isVisible = true
            binding.viewV2gChargeProgram.root.isGone = true
            binding.composableV2gGeneric.isGone = true
        } else {
            if (type == V2GBlockType.CHARGE_PROGRAM) {
                binding.viewScheduleChargeProgram.root.isGone = true
                binding.viewV2gChargeProgram.root.isVisible = true
                binding.composableV2gGeneric.isGone = true
            } else {
                binding.viewScheduleChargeProgram.root.isGone = true
                binding.viewV2gChargeProgram.root.isGone = true
                binding.composableV2gGeneric.isVisible = true
                binding.composableV2gGeneric.apply {
                    // The composition is disposed when the view tree's lifecycle owner is
                    // destroyed, so it is released together with the fragment view.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        MyBrandTheme {
                            // The illustration is resolved from a theme attribute, so the drawable
                            // follows the current theme; NOT_SUBSCRIBED and IN_PROGRESS use
                            // different attributes.
                            val imageRes = requireContext().getResIdFromAttribute(
                                if (type == V2GBlockType.NOT_SUBSCRIBED) {
                                    R.attr.icIllustration208
                                } else {
                                    R.attr.icIllustration199
                                })
                            ComposableV2GGeneric(
                                imageId = imageRes,
                                titleText = v2gSubtitle,
                                bodyText1 = v2gBodyText1,
                                bodyText2 = v2gBodyText2,
                                linkText = v2gLinkText,
                                webviewUrl = webviewUrl,
                                webviewTitle = webviewTitle
                            )
                        }
                    }
                }
            }
        }
    }

    fun setBlockV2GBlock(uiModel: SelectChargeUiModel?) {
        // Prevent repeat initializations
        if (!isV2gInitialized) {
            isV2gInitialized = true

            // Cursor values come from the view model, not from uiModel, and the same pair is used
            // for the texts, the first cursor pass and the pass after the image loads.
            val socMin = viewModel.v2gProgramSocLevelsUiModel.socMin
            val socTarget = viewModel.v2gProgramSocLevelsUiModel.socTarget
            uiModel?.let {
                setTexts(uiModel = it, socMin = socMin, socTarget = socTarget)
                // The first draw uses the placeholder shape, so cursors appear before the network
                // image arrives.
                updateCursors(socMin, socTarget)
                loadV2GAssetsAndUpdateCursors(
                    uiModel.vehicleModelAssets,
                    socMin,
                    socTarget
                )
            }
        }
    }

    private fun loadV2GAssetsAndUpdateCursors(
        vehicleModelAssets: VehicleModelAssets?,
        socMin: Int,
        socTarget: Int,
    ) {
        // 2131230993: car shadow placeholder drawable
        binding.viewV2gChargeProgram.imageviewV2gProgramCarShadow.loadImage(
            url = vehicleModelAssets?.shadowUrl,
            placeholder = 2131230993,
            error = 2131230993
        )
        // The bitmap is requested at the placeholder shape's size, so the loaded image lines up
        // with cursor positions computed from that shape's width.
        Glide.with(requireContext()).asBitmap()
            .load(vehicleModelAssets?.vehicleUrl)
            .placeholder(2131230989)
            .error(2131230989)
            .override(carPlaceholderShape.width, carPlaceholderShape.height)
            .into(object : ResourceTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: ResourceTransition<in Bitmap>?
                ) {
                    // The callback can arrive after onDestroyView, when touching binding would
                    // throw, so it is skipped then.
                    if (_binding != null) updateCursors(socMin, socTarget, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // do nothing
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // On failure the cursors are redrawn over the placeholder shape, the default
                    // vehicleBitmap of updateCursors.
                    if (_binding != null) updateCursors(socMin, socTarget)
                }
            })
    }

    private fun ImageView.loadImage(
        url: String?,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        // Glide.with(this) ties the request to the view, so Glide can cancel or clear it with that
        // view.
        Glide.with(this)
            .load(url)
            .placeholder(placeholder)
            .error(error)
            .into(this)
    }

    fun updateChargeMode(chargeMode: ChargeMode) {
        viewModel.updateChargeMode(chargeMode)
    }

    fun updateStartChargeTime(startHour: String, startMinute: String) {
        this.startHour = startHour
        this.startMinute = startMinute
        // Start values are stored before the call, so the view model receives the new start with
        // the last known end, which is "--" until set.
        viewModel.updateChargeTime(this.startHour, this.startMinute, this.endHour, this.endMinute)
    }

    fun updateEndChargeTime(endHour: String, endMinute: String) {
        this.endHour = endHour
        this.endMinute = endMinute
        // Same order as updateStartChargeTime, with the end values replaced and the start values
        // kept.
        viewModel.updateChargeTime(this.startHour, this.startMinute, this.endHour, this.endMinute)
    }

    fun setTexts(
        uiModel: SelectChargeUiModel,
        socMin: Int,
        socTarget: Int
    ) {
        with(binding.viewV2gChargeProgram) {
            textviewV2gProgramMinChargeLabel.text = uiModel.minCharge
            textviewV2gProgramMaxChargeLabel.text = uiModel.maxCharge
            // Values are shown as whole percentages, e.g. socMin 20 becomes "20%".
            textviewV2gProgramMinChargeValue.text = "${socMin}%"
            textviewV2gProgramMaxChargeValue.text = "${socTarget}%"
        }
    }

    /**
     * Waits until the car image view has handled its pending work before
     * updating the cursors position
     */
    fun updateCursors(
        socMin: Int,
        socTarget: Int,
        vehicleBitmap: Bitmap = carPlaceholderShape
    ) {
        // All positions below are derived from carPlaceholderShape.width, even when vehicleBitmap
        // is the loaded image.
        with(binding.viewV2gChargeProgram) {
            // Needed to make sure the Imageview has fully loaded
            // the drawable before actually updating the cursors layout.
            imageviewV2gProgramCarShape.post {
                val carShapeWidth = carPlaceholderShape.width.toFloat()
                // A percentage maps linearly onto the shape width: with width 500, socMin 20 gives
                // 100 px and socTarget 80 gives 400 px.
                val minCursorLeftPadding = (socMin / 100f) * carShapeWidth
                // Cursor x is the car image's own x plus that offset, so cursors follow the image
                // if it moves in the layout.
                val minCursorLeftX = imageviewV2gProgramCarShape.x + minCursorLeftPadding
                val maxCursorLeftPadding = (socTarget / 100f) * carPlaceholderShape.width
                val maxCursorLeftX = imageviewV2gProgramCarShape.x + maxCursorLeftPadding

                val twoColorsArray = intArrayOf(
                    viewModel.v2GAssetsWording.startColor,
                    viewModel.v2GAssetsWording.endColor
                )

                // The two-color overlay spans from the bitmap's left edge to the socTarget offset
                // across the full height, e.g. 400 px wide for the numbers above.
                val overlayBitmap = vehicleBitmap.buildOverlayBitmapWithColorArray(
                    twoColorsArray,
                    maxCursorLeftPadding.toInt(),
                    vehicleBitmap.height
                )
                gradientShadeMask?.let {
                    imageviewV2gProgramCarShape.setImageBitmap(
                        overlayBitmap.buildGradientShadeBitmap(it, minCursorLeftPadding.toInt())
                    )
                }

                (imageviewV2gRangeOverlay.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The range overlay covers the span between the cursors: 400 − 100 = 300 px
                    // wide, starting 100 px in.
                    width = maxCursorLeftPadding.toInt() - minCursorLeftPadding.toInt()
                    leftMargin = minCursorLeftPadding.toInt()
                    rightMargin = maxCursorLeftPadding.toInt()
                }.let {
                    imageviewV2gRangeOverlay.layoutParams = it
                }

                imageviewV2gProgramCursorMin.x = minCursorLeftX
                imageviewV2gProgramCursorMax.x = maxCursorLeftX

                val minCursorLabelNewCoordinatesX =
                    minCursorLeftX - (textviewV2gProgramMinChargeLabel.width / 2) + textviewV2gProgramMinChargeLabel.width
                val maxCursorLabelNewCoordinatesX =
                    maxCursorLeftX - (textviewV2gProgramMaxChargeLabel.width / 2)
                // If the centered labels would touch or overlap, e.g. min cursor 100 and max
                // cursor 160 with 80 px labels give 140 ≥ 120, the min texts end at the min cursor
                // and the max texts start at the max cursor.
                if (minCursorLabelNewCoordinatesX >= maxCursorLabelNewCoordinatesX) {
                    textviewV2gProgramMinChargeValue.x =
                        minCursorLeftX - textviewV2gProgramMinChargeValue.width
                    textviewV2gProgramMinChargeLabel.x =
                        minCursorLeftX - textviewV2gProgramMinChargeLabel.width
                    textviewV2gProgramMaxChargeValue.x = maxCursorLeftX
                    textviewV2gProgramMaxChargeLabel.x = maxCursorLeftX
                } else {
                    // Otherwise each value and label is centered on its own cursor using half its
                    // width.
                    textviewV2gProgramMaxChargeValue.x =
                        maxCursorLeftX - (textviewV2gProgramMaxChargeValue.width / 2)
                    textviewV2gProgramMaxChargeLabel.x =
                        maxCursorLeftX - (textviewV2gProgramMaxChargeLabel.width / 2)
                    textviewV2gProgramMinChargeValue.x =
                        minCursorLeftX - (textviewV2gProgramMinChargeValue.width / 2)
                    textviewV2gProgramMinChargeLabel.x =
                        minCursorLeftX - (textviewV2gProgramMinChargeLabel.width / 2)
                }
            }
        }
    }
}
