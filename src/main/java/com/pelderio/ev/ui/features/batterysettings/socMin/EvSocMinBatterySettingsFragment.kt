/*
 * Lets the user choose a minimum battery charge on a seekbar held between 15 and 45 in steps of 5,
 * then saves it and follows the command until it finishes. onCreateView builds the binding by
 * hand, and onViewCreated fills in wording and wires the observers and buttons. A save click shows
 * a loader and posts the snapped seekbar value with the target passed in arguments. A successful
 * post with a command id starts long polling in the shared program view model; a successful poll
 * finishes the activity, and any error shows a snackbar. The vehicle image is also turned into a
 * coloured gradient whose width follows the thumb.
 */
package com.pelderio.ev.ui.features.batterysettings.socMin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Result2
import com.pelderio.core.facade.Status
import com.pelderio.core.facade.data
import com.pelderio.core.facade.succeeded
import com.pelderio.ev.ui.features.EvProgramViewModel
import com.pelderio.ev.ui.features.programs.LongPollDialogFragment
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.InformationView
import javax.inject.Inject
import kotlin.math.min
import unnamed.BaseActivity
import unnamed.BitmapUtils2
import unnamed.FragmentEvSocMinBatterySettingsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.OneShotEvent
import com.bumptech.glide.request.target.CustomTarget as ResourceTarget
import com.bumptech.glide.request.transition.Transition as ResourceTransition
import unnamed.SnackBarHelper
import unnamed.SocLevels
import unnamed.VehicleModelAssets
import androidx.viewbinding.ViewBindings
import unnamed.buildGradientShadeBitmap
import unnamed.buildOverlayBitmap
import unnamed.loadImage

/**
 * Holds no chosen value itself: the seekbar progress is the value posted, and the initial value
 * comes from the fragment arguments.
 */
internal class EvSocMinBatterySettingsFragment : Fragment() {

    private var _binding: FragmentEvSocMinBatterySettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Both view models are scoped to the activity, so their LiveData outlives this view and
     * replays its last value to each new observer.
     */
    private val evSocMinBatterySettingsViewModel: EvSocMinBatterySettingsViewModel by activityViewModels { factory }
    private val evProgramViewModel: EvProgramViewModel by activityViewModels { factory }

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * True from a save click until its result is handled, so a result already handled by an
     * earlier view is not handled again.
     */
    private var awaitingPostResult = false

    /**
     * Built on first use and then kept; it is null if the drawable cannot be loaded, and
     * setUpFilter then leaves the gradient image unset.
     */
    private val gradientShadeMask: Bitmap? by lazy {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.gradient_shade,
            null
        )?.let { BitmapUtils2.toBitmap(it) }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach so that factory is set before any view model delegate
     * is read.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_ev_soc_min_battery_settings, container, false)

        // Looks up a child the layout must contain, failing with its resource name otherwise
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val buttonBatterySettingsCancel = findRequiredView(R.id.button_battery_settings_cancel) as TextView
        val buttonBatterySettingsSave = findRequiredView(R.id.button_battery_settings_save) as OneButton
        // The guidelines, markers and other views looked up without keeping the result are checked
        // only so that a layout lacking them fails here rather than later.
        findRequiredView(R.id.guideline_background)
        findRequiredView(R.id.guideline_end_seekbar)
        findRequiredView(R.id.guideline_end_usage_range)
        findRequiredView(R.id.guideline_start_seekbar)
        findRequiredView(R.id.guideline_start_usage_range)
        findRequiredView(R.id.imageview_battery_settings_car_shape)
        val imageviewBatterySettingsCursor =
            findRequiredView(R.id.imageview_battery_settings_cursor) as ImageView
        val imageviewCarGradient = findRequiredView(R.id.imageview_car_gradient) as ImageView
        val imageviewCarModel = findRequiredView(R.id.imageview_car_model) as ImageView
        val imageviewCarShadow = findRequiredView(R.id.imageview_car_shadow) as ImageView
        val informationviewBatterySettings =
            findRequiredView(R.id.informationview_battery_settings) as InformationView
        findRequiredView(R.id.layout_car_model)
        val linearlayoutBatterySettingsCta =
            findRequiredView(R.id.linearlayout_battery_settings_cta) as LinearLayout
        val seekbarBatterySettings = findRequiredView(R.id.seekbar_battery_settings) as SeekBar
        val textviewBatterySettingsMinCharge =
            findRequiredView(R.id.textview_battery_settings_min_charge) as TextView
        val textviewBatterySettingsProgress =
            findRequiredView(R.id.textview_battery_settings_progress) as TextView
        val textviewBatterySettingsSubtitle =
            findRequiredView(R.id.textview_battery_settings_subtitle) as TextView
        val textviewReservedUsage = findRequiredView(R.id.textview_reserved_usage) as TextView
        findRequiredView(R.id.view_progress_15)
        findRequiredView(R.id.view_progress_20)
        findRequiredView(R.id.view_progress_30)
        findRequiredView(R.id.view_progress_40)
        findRequiredView(R.id.view_progress_45)
        findRequiredView(R.id.view_reserved_range)

        // The cast requires the layout root to be a ConstraintLayout.
        _binding = FragmentEvSocMinBatterySettingsBinding(
            view as ConstraintLayout,
            buttonBatterySettingsCancel,
            buttonBatterySettingsSave,
            imageviewBatterySettingsCursor,
            imageviewCarGradient,
            imageviewCarModel,
            imageviewCarShadow,
            informationviewBatterySettings,
            linearlayoutBatterySettingsCta,
            seekbarBatterySettings,
            textviewBatterySettingsMinCharge,
            textviewBatterySettingsProgress,
            textviewBatterySettingsSubtitle,
            textviewReservedUsage
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views; any later binding access from a callback would
        // throw.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a post still in flight when the fragment is recreated is handled by the
        // new view.
        outState.putBoolean(KEY_AWAITING_POST_RESULT, awaitingPostResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Restored before the observers below are registered, so the replayed post result is
            // filtered by the restored flag.
            awaitingPostResult = savedInstanceState.getBoolean(KEY_AWAITING_POST_RESULT)
        }
        // Starts loading the banner wording that the batteryTypeBannerInfo observer below
        // displays.
        evSocMinBatterySettingsViewModel.getBatteryTypeBannerWording()
        // SOC_MIN is the starting seekbar value and the value the CTA compares against; SOC_TARGET
        // is only passed through unchanged on save.
        val batteryPosition = requireArguments().getInt("SOC_MIN")
        val targetSOCBatterySetting = requireArguments().getInt("SOC_TARGET")
        val wording = evSocMinBatterySettingsViewModel.getWording()

        (activity as? BaseActivity)?.supportActionBar?.subtitle =
            wording.screenTitle

        binding.textviewBatterySettingsSubtitle.text = wording.screenSubTitle
        binding.textviewReservedUsage.text = wording.reservedUsage
        binding.buttonBatterySettingsSave.text = wording.save
        binding.buttonBatterySettingsCancel.text = wording.cancel

        evSocMinBatterySettingsViewModel.batteryTypeBannerInfo.observe(
            viewLifecycleOwner
        ) { batteryTypeBannerWording ->
            with(binding.informationviewBatterySettings) {
                isVisible = batteryTypeBannerWording.isMessageVisible
                setInformationView(
                    text = batteryTypeBannerWording.message,
                    type = InformationView.Type.IDEA
                )
            }
        }

        // Places the seekbar and its labels at the starting value once the layout has measured
        // them.
        setUpSeekbar(wording.minChargeLabel, batteryPosition)

        evSocMinBatterySettingsViewModel.loadBatterySettingsAssets()

        // Observe post success to trigger longpoll
        evSocMinBatterySettingsViewModel.postSocMinLiveData.observe(viewLifecycleOwner) { result ->
            if (!awaitingPostResult) return@observe
            awaitingPostResult = false
            handlePostResult(result, wording.errorMessage)
        }
        // OneShotEvent lets each poll result be acted on once, even though the observer is
        // registered again with each new view.
        evProgramViewModel.longPollResult.observe(viewLifecycleOwner, ::handleLongPollResult)

        // Observe assets urls
        evSocMinBatterySettingsViewModel.vehicleModelAssetsLiveData.observe(viewLifecycleOwner) { vehicleModelAssets ->
            val vehicleImageDimens = BitmapUtils2.detectViewRealDimens(
                R.drawable.placeholder_dacia_spring,
                requireActivity().resources
            )
            val backgroundDimens = BitmapUtils2.detectViewRealDimens(
                R.drawable.background_car,
                requireActivity().resources
            )
            // Passing null assets still loads both images, which then fall back to their local
            // drawables.
            initializeAssetsViaDmms(vehicleModelAssets, vehicleImageDimens, backgroundDimens)
            setUpFilter(
                vehicleModelAssets?.vehicleUrl ?: "",
                BitmapUtils2.detectViewRealDimens(
                    R.drawable.placeholder_dacia_spring,
                    requireActivity().resources
                ),
                wording.startColor,
                wording.endColor
            )
        }

        binding.buttonBatterySettingsSave.setOnClickListener {
            // The loader stays up until handlePostResult hides it.
            LoaderDialogFragment.showLoader(childFragmentManager)
            // The flag is set before the post so that a result delivered straight away is still
            // accepted.
            awaitingPostResult = true
            evSocMinBatterySettingsViewModel.postSocMin(
                binding.seekbarBatterySettings.progress,
                targetSOCBatterySetting
            )
        }

        binding.buttonBatterySettingsCancel.setOnClickListener {
            // Cancel restores the starting value, which hides the CTA again because the value
            // matches batteryPosition.
            setUpSeekbar(wording.minChargeLabel, batteryPosition)
        }
    }

    private fun handlePostResult(
        result: Result2<SocLevels>,
        errorMessage: String
    ) {
        // The loader is hidden on both success and failure.
        LoaderDialogFragment.hideLoader(childFragmentManager)
        val commandId = result.data?.commandId
        // A success without a command id cannot be polled, so it shows the same error as a
        // failure.
        if (result.succeeded && commandId != null) {
            evProgramViewModel.startPolling(commandId)
            // The poll dialog is shown in the same child fragment manager used for the loader.
            LongPollDialogFragment.show(childFragmentManager)
        } else {
            val message = errorMessage
            snackBarHelper.error(binding.root, message)
        }
    }

    private fun handleLongPollResult(event: OneShotEvent<out Resource<String>>) {
        event.getContentIfNotHandled()?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // Finishes the whole activity, not just this fragment.
                    requireActivity().finish()
                }
                Status.ERROR -> {
                    // An error without a message shows an empty snackbar text.
                    snackBarHelper.error(binding.root, resource.message ?: "")
                }
                else -> {
                }
            }
        }
    }

    private fun initializeAssetsViaDmms(
        vehicleModelAssets: VehicleModelAssets?,
        vehicleImageDimens: Pair<Int, Int>,
        backgroundDimens: Pair<Int, Int>
    ) {
        // The same drawable serves as placeholder and error image, decoded at the size
        // detectViewRealDimens reports for that drawable.
        binding.imageviewCarShadow.loadImage(
            vehicleModelAssets?.shadowUrl,
            R.drawable.background_car,
            R.drawable.background_car,
            backgroundDimens.first,
            backgroundDimens.second,
        )

        binding.imageviewCarModel.loadImage(
            vehicleModelAssets?.vehicleUrl,
            R.drawable.placeholder_dacia_spring,
            R.drawable.placeholder_dacia_spring,
            vehicleImageDimens.first,
            vehicleImageDimens.second,
        )
    }

    private fun setUpSeekbar(minChargeLabel: String, batteryPosition: Int) {
        binding.textviewBatterySettingsMinCharge.text = minChargeLabel
        binding.textviewBatterySettingsProgress.text = "$batteryPosition$PERCENT"

        // Widths are zero before layout, so positioning waits for the first layout pass; the
        // listener removes itself so it runs once per setUpSeekbar call.
        binding.textviewBatterySettingsProgress.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.textviewBatterySettingsProgress.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    // Passing batteryPosition twice makes the value equal the start, so the CTA
                    // stays hidden.
                    updateSeekBarProgress(
                        binding.seekbarBatterySettings, batteryPosition, batteryPosition
                    )
                }
            })

        binding.seekbarBatterySettings.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Also runs for programmatic changes, including the snapping and clamping below,
            // because fromUser is not checked.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateSeekBarProgress(seekBar, progress, batteryPosition)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun updateSeekBarProgress(
        seekBar: SeekBar,
        progress: Int,
        batteryPosition: Int,
    ) {
        // Snaps by integer division: 37 / 5 = 7, times 5 gives 35; setting 35 re-enters this
        // method with a value that snaps to itself.
        if (progress in (MIN_PROGRESS..MAX_PROGRESS)) {
            // Snap the progress down to the nearest stick
            val socOnSticks = progress / STICKS * STICKS
            seekBar.progress = socOnSticks

            // Click object update
            val barWidth = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
            // Multiplying before dividing keeps integer precision: with a 900 px bar and max 50, a
            // value of 35 gives 900 * 35 / 50 = 630.
            val thumbPosition = barWidth * socOnSticks / seekBar.max
            // Converts the thumb position to the parent's x coordinates by adding the seekbar's
            // own x and left padding.
            val textOffset = seekBar.x + seekBar.paddingLeft + thumbPosition

            val ctaLayout: View = binding.linearlayoutBatterySettingsCta
            // The save and cancel buttons appear only while the chosen value differs from the
            // starting one.
            ctaLayout.isVisible = socOnSticks != batteryPosition

            val text = "$socOnSticks$PERCENT"
            val textView = binding.textviewBatterySettingsProgress
            textView.text = text
            val screenEdge: Int = resources.displayMetrics.widthPixels
            // Centres the label over the thumb but keeps its right edge at least 20 px inside the
            // screen: on a 1080 px screen a 100 px label is capped at x = 960. The left side is
            // not clamped.
            textView.x = min(
                textOffset - textView.width / 2,
                screenEdge - textView.width - BUTTON_TEXT_MARGIN_MAX
            )

            val minChargeTextView: View = binding.textviewBatterySettingsMinCharge
            minChargeTextView.x = min(
                textOffset - minChargeTextView.width / 2,
                screenEdge - minChargeTextView.width - BUTTON_TEXT_MARGIN_MAX
            )

            // Usage range size update
            val shade = binding.imageviewCarGradient
            // The gradient image is as wide as the thumb's distance from the bar start, so the
            // shaded range grows with the value.
            shade.layoutParams.width = thumbPosition

            val cursor = binding.imageviewBatterySettingsCursor
            // The cursor's left edge, not its centre, is placed at the thumb.
            cursor.x = textOffset
        }
        // Out-of-range values are pushed to the nearest bound; setting progress re-enters this
        // method with 15 or 45, which then runs the branch above.
        if (progress < MIN_PROGRESS) seekBar.progress = MIN_PROGRESS
        if (progress > MAX_PROGRESS) seekBar.progress = MAX_PROGRESS
    }

    private fun setUpFilter(
        artworkFormatUrl: String,
        vehicleImageDimens: Pair<Int, Int>,
        @ColorInt startColor: Int,
        @ColorInt endColor: Int
    ) {
        // The bitmap is decoded at the vehicle image's detected size so that it lines up with
        // imageviewCarModel.
        val (width, height) = vehicleImageDimens
        Glide.with(this)
            .asBitmap()
            .load(artworkFormatUrl)
            .placeholder(R.drawable.placeholder_dacia_spring)
            .error(R.drawable.placeholder_dacia_spring)
            .override(width, height)
            .into(object : ResourceTarget<Bitmap>() {

                // On failure the error drawable goes through the same mask and colour steps as a
                // loaded image, so the gradient still shows.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    errorDrawable?.let {
                        val vehicleBitmap =
                            BitmapUtils2.scaleBitmapToFit(BitmapUtils2.toBitmap(it), width, height)

                        // Returns from the callback without setting an image when the mask could
                        // not be built.
                        val gradientShadeMask = gradientShadeMask ?: return
                        // The mask is applied across the whole scaled width, then the start-to-end
                        // colour overlay is drawn on the result.
                        val finalBitmap = vehicleBitmap.buildGradientShadeBitmap(gradientShadeMask, vehicleBitmap.width)!!
                            .buildOverlayBitmap(startColor, endColor)

                        binding.imageviewCarGradient.setImageBitmap(finalBitmap)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // no impl
                }

                override fun onResourceReady(resource: Bitmap, transition: ResourceTransition<in Bitmap>?) {
                    // Scaled to fit the same target size used for the override, so both branches
                    // produce the same dimensions.
                    val vehicleBitmap = BitmapUtils2.scaleBitmapToFit(resource, width, height)

                    val gradientShadeMask = gradientShadeMask ?: return
                    val finalBitmap = vehicleBitmap.buildGradientShadeBitmap(gradientShadeMask, vehicleBitmap.width)!!
                        .buildOverlayBitmap(startColor, endColor)

                    binding.imageviewCarGradient.setImageBitmap(finalBitmap)
                }
            })
    }

    companion object {
        /**
         * The allowed range is 15 to 45 percent in steps of STICKS, which matches the 15, 20, 30,
         * 40 and 45 marker views checked in onCreateView.
         */
        private const val MIN_PROGRESS = 15
        private const val MAX_PROGRESS = 45
        private const val STICKS = 5

        private const val PERCENT: String = "%"
        private const val KEY_AWAITING_POST_RESULT = "awaiting_post_result"
        /**
         * A right margin in pixels, a float so that it can be subtracted in the float x positions
         * of updateSeekBarProgress.
         */
        private const val BUTTON_TEXT_MARGIN_MAX = 20f
    }
}
