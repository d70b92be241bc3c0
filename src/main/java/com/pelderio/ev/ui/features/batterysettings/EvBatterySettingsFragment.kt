/*
 * Shows a vehicle's charge target on a seek bar and saves it. The bar snaps to steps and the
 * labels follow its thumb, over vehicle images with a coloured gradient. Views are bound by hand
 * in onCreateView. onViewCreated then reads the minimum and target levels from the arguments,
 * fills text from the battery settings view model's wording, and registers the LiveData observers.
 * Saving posts the level through that view model, and the result is handled only while
 * awaitingPostResult is set, a flag kept in saved state. A returned command id starts polling on
 * the program view model, and a successful poll finishes the host activity.
 */
package com.pelderio.ev.ui.features.batterysettings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import unnamed.BatteryTypeAdviceMessageWording
import unnamed.BitmapUtils2 as BitmapUtils
import unnamed.Event2
import unnamed.FragmentEvBatterySettingsBinding
import dagger.android.support.AndroidSupportInjection
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateProvider
import unnamed.LoaderDialogFragment
import androidx.lifecycle.Observer
import com.bumptech.glide.request.target.CustomTarget as ResourceTarget
import com.bumptech.glide.request.transition.Transition as Result3
import unnamed.SnackBarHelper
import unnamed.SocLevels
import unnamed.VehicleModelAssets
import androidx.viewbinding.ViewBindings
import unnamed.buildOverlayBitmap

class EvBatterySettingsFragment : Fragment() {

    /**
     * Injected in onAttach; both view models read it lazily, so neither may be touched before
     * onAttach has run.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set only when every required child view is found, and cleared in onDestroyView;
     * requireBinding throws if read outside that span, for example from a late Glide or LiveData
     * callback.
     */
    private var binding: FragmentEvBatterySettingsBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Activity scope means this instance is shared with any other fragment of the same activity
     * that asks for the same type.
     */
    private val evBatterySettingsViewModel by activityViewModels<EvBatterySettingsViewModel> { factory }

    private val evProgramViewModel by activityViewModels<EvProgramViewModel> { factory }
    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Marks that a save from this screen is still unanswered; without it, a value the post
     * LiveData already holds would be handled again whenever the view is recreated and
     * re-observes.
     */
    private var awaitingPostResult = false

    companion object {
        /**
         * Argument keys read through requireArguments().getInt, which yields 0 when a key is
         * absent.
         */
        const val SOC_MIN_KEY = "SOC_MIN"
        private const val KEY_AWAITING_POST_RESULT = "awaiting_post_result"
        const val SOC_TARGET_KEY = "SOC_TARGET"
        /**
         * Added to 50, so the lowest level the bar accepts is 55.
         */
        const val SOC_OFFSET = 5
        const val SOC_MIN = 50 + SOC_OFFSET
        /**
         * Step the bar snaps down to, for example 73 becomes 70.
         */
        const val SOC_INC = 5
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection comes before super.onAttach so the factory and snack bar helper are set before
     * anything else in the fragment can use them.
     */
    override fun onAttach(context: Context) {
        this.injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_ev_battery_settings, container, false)
        // Every required child must be present; the first missing id is reported
        var id = R.id.button_battery_settings_cancel
        // Each failed lookup leaves the labelled block through return@bind and falls through to
        // the throw below; a full match returns from onCreateView itself.
        run bind@{
            val buttonBatterySettingsCancel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.button_battery_settings_save
            val buttonBatterySettingsSave = ViewBindings.findChildViewById<OneButton>(view, id) ?: return@bind
            id = R.id.guideline_background
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.guideline_end_seekbar
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.guideline_end_usage_range
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.guideline_start_seekbar
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.guideline_start_usage_range
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.imageview_battery_settings_car_shape
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.imageview_battery_settings_cursor
            val imageviewBatterySettingsCursor = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.imageview_car_gradient
            val imageviewCarGradient = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.imageview_car_model
            val imageviewCarModel = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.imageview_car_shadow
            val imageviewCarShadow = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.informationview_battery_settings
            val informationviewBatterySettings =
                ViewBindings.findChildViewById<InformationView>(view, id) ?: return@bind
            id = R.id.layout_car_model
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.linearlayout_battery_settings_cta
            val linearlayoutBatterySettingsCta =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.seekbar_battery_settings
            val seekbarBatterySettings = ViewBindings.findChildViewById<SeekBar>(view, id) ?: return@bind
            id = R.id.textview_battery_settings_daily_usage
            val textviewBatterySettingsDailyUsage =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.textview_battery_settings_max_charge
            val textviewBatterySettingsMaxCharge =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.textview_battery_settings_progress
            val textviewBatterySettingsProgress =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.textview_battery_settings_subtitle
            val textviewBatterySettingsSubtitle =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.textview_battery_settings_trip_usage
            val textviewBatterySettingsTripUsage =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.view_battery_settings_100
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.view_battery_settings_55
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.view_battery_settings_60
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.view_battery_settings_70
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.view_battery_settings_80
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.view_battery_settings_90
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.view_battery_settings_usage_range
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // Only the views the binding keeps are passed; the guidelines, the car layout and the
            // level marker views are only checked for presence.
            binding = FragmentEvBatterySettingsBinding(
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
                textviewBatterySettingsDailyUsage,
                textviewBatterySettingsMaxCharge,
                textviewBatterySettingsProgress,
                textviewBatterySettingsSubtitle,
                textviewBatterySettingsTripUsage,
            )
            return requireBinding.root
        }
        // id was set just before each lookup, so it names the first child that could not be found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, which only live as long as the view; the fragment itself may
        // outlive them.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AWAITING_POST_RESULT, awaitingPostResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the pending-save flag so a result that arrives across recreation is still
        // handled.
        if (savedInstanceState != null) {
            awaitingPostResult = savedInstanceState.getBoolean(KEY_AWAITING_POST_RESULT)
        }
        evBatterySettingsViewModel.getBatteryTypeBannerWording()
        evBatterySettingsViewModel.trackBatterySettingsScreen()

        // Both levels must come from the arguments; with no bundle, requireArguments throws.
        val socMin = requireArguments().getInt(SOC_MIN_KEY)
        val socTarget = requireArguments().getInt(SOC_TARGET_KEY)
        val wording = evBatterySettingsViewModel.getWording()

        (activity as? BaseActivity)?.supportActionBar?.apply { subtitle = wording.screenTitle }

        requireBinding.textviewBatterySettingsSubtitle.text = wording.screenSubTitle
        requireBinding.textviewBatterySettingsDailyUsage.text = wording.dailyUsage
        requireBinding.textviewBatterySettingsTripUsage.text = wording.tripUsage
        requireBinding.buttonBatterySettingsSave.text = wording.save
        requireBinding.buttonBatterySettingsCancel.text = wording.cancel

        // The banner is hidden entirely when the wording says the message is not visible, but its
        // text is still set.
        evBatterySettingsViewModel.batteryTypeBannerInfo.observe(
            viewLifecycleOwner,
            FunctionObserver<BatteryTypeAdviceMessageWording> { batterySettingsInfo ->
                requireBinding.informationviewBatterySettings.visibility = if (batterySettingsInfo.isMessageVisible) View.VISIBLE
                else View.GONE
                requireBinding.informationviewBatterySettings.setInformationView(
                    batterySettingsInfo.message,
                    type = InformationView.Type.IDEA,
                )
            },
        )

        // The bar and its listeners are set up before the assets load and before the save button
        // can post.
        setUpSeekbar(wording.maxCharge, socTarget)
        evBatterySettingsViewModel.loadBatterySettingsAssets()

        evBatterySettingsViewModel.postSocTargetLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver<Result2<SocLevels>> { batteryTypeResult ->
                if (!awaitingPostResult) return@FunctionObserver
                awaitingPostResult = false
                handlePostResult(batteryTypeResult, wording.errorMessage)
            },
        )

        evProgramViewModel.longPollResult.observe(viewLifecycleOwner, FunctionObserver(::handleLongPollResult))

        evBatterySettingsViewModel.vehicleModelAssetsLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver<VehicleModelAssets?> { assets ->
                loadVehicleShadowImage(assets?.shadowUrl)
                loadVehicleImage(assets?.vehicleUrl, wording.startColor, wording.endColor)
            },
        )

        // The loader is shown and the flag raised before posting, so even a result delivered at
        // once is handled.
        requireBinding.buttonBatterySettingsSave.setOnClickListener {
            LoaderDialogFragment.showLoader(childFragmentManager)
            awaitingPostResult = true
            // The progress sent is already snapped to a step of 5 and at least 55 by
            // updateSeekBarProgress.
            evBatterySettingsViewModel.postSocTarget(
                socMin,
                requireBinding.seekbarBatterySettings.progress,
            )
        }
        // Puts the bar, its labels and the buttons back to the stored target.
        requireBinding.buttonBatterySettingsCancel.setOnClickListener {
            // Passing the target as both progress and target hides the buttons again when the
            // target is itself a step of 5 at or above 55.
            updateSeekBarProgress(requireBinding.seekbarBatterySettings, socTarget, socTarget)
        }
    }

    private fun handlePostResult(result: Result2<SocLevels>, errorMessage: String) {
        // The loader is hidden whether the post succeeded or not.
        LoaderDialogFragment.hideLoader(childFragmentManager)
        val lastChargingProgramNotificationResult = result.data?.commandId
        // A success without a command id is treated like a failure and only shows the error snack
        // bar.
        if (result.succeeded && lastChargingProgramNotificationResult != null) {
            evProgramViewModel.startPolling(lastChargingProgramNotificationResult)
            LongPollDialogFragment.show(childFragmentManager)
        } else {
            snackBarHelper.error(requireBinding.root, errorMessage)
        }
    }

    /**
     * Acts only when contentIfNotHandled gives a value: SUCCESS finishes the host activity, ERROR
     * shows the result's message or an empty one, and any other status does nothing.
     */
    fun handleLongPollResult(event: Event2<out Resource<String>>) {
        event.contentIfNotHandled?.let { result ->
            when (result.status) {
                Status.SUCCESS -> requireActivity().finish()
                Status.ERROR -> snackBarHelper.error(requireBinding.root, result.message ?: "")
                else -> {}
            }
        }
    }

    private fun loadVehicleShadowImage(shadowUrl: String?) {
        // The same drawable number serves as placeholder and error image for the shadow.
        Glide.with(requireContext())
            .load(shadowUrl)
            .placeholder(2131230993)
            .error(2131230993)
            .into(requireBinding.imageviewCarShadow)
    }

    private fun loadVehicleImage(vehicleUrl: String?, startColor: Int, endColor: Int) {
        // The placeholder drawable also gives the size the image is loaded at
        val viewRealDimens = BitmapUtils.detectViewRealDimens(
            2131230989,
            requireActivity().resources,
        )
        // Loads as a bitmap so the gradient overlay can be built from the same pixels; with(this)
        // ties the request to the fragment.
        Glide.with(this)
            .asBitmap()
            .load(vehicleUrl)
            .placeholder(2131230989)
            .error(2131230989)
            .override(viewRealDimens.first.toInt(), viewRealDimens.second.toInt())
            .into(object : ResourceTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // On failure the error drawable is turned into a bitmap and used just like a
                    // loaded image, overlay included.
                    if (errorDrawable != null) {
                        val errorBitmap = BitmapUtils.toBitmap(errorDrawable)
                        val bitmap = errorBitmap.buildOverlayBitmap(
                            startColor,
                            endColor,
                        )
                        requireBinding.imageviewCarGradient.setImageBitmap(bitmap)
                        requireBinding.imageviewCarModel.setImageBitmap(errorBitmap)
                    }
                }

                // The car image and the gradient built from it with the wording's start and end
                // colours are set together.
                override fun onResourceReady(resource: Bitmap, transition: Result3<in Bitmap>?) {
                    requireBinding.imageviewCarModel.setImageBitmap(resource)
                    val bitmap = resource.buildOverlayBitmap(
                        startColor,
                        endColor,
                    )
                    requireBinding.imageviewCarGradient.setImageBitmap(bitmap)
                }

                // Nothing is released on clear; the bitmaps already set on the views stay there.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun setUpSeekbar(
        maxCharge: String,
        socTarget: Int,
    ) {
        requireBinding.textviewBatterySettingsMaxCharge.text = maxCharge
        requireBinding.textviewBatterySettingsProgress.text = "$socTarget%"
        // Captured by the layout listener to remember the last width, so the labels are re-placed
        // only when the width changes, not on every layout pass.
        var seekBarWidth = 0
        // Re-place the labels whenever the seek bar gets a new width
        requireBinding.seekbarBatterySettings.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (requireBinding.seekbarBatterySettings.width != seekBarWidth) {
                // Each width change puts the bar back to the stored target, not to the value the
                // user moved it to.
                updateSeekBarProgress(requireBinding.seekbarBatterySettings, socTarget, socTarget)
                seekBarWidth = requireBinding.seekbarBatterySettings.width
            }
        }

        requireBinding.seekbarBatterySettings.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Called for user moves and for the setProgress calls inside
                    // updateSeekBarProgress; the second pass sees an already aligned value and
                    // sets the same progress again.
                    updateSeekBarProgress(seekBar, progress, socTarget)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            },
        )
    }

    // Snaps the progress down to a step of SOC_INC, never below SOC_MIN, and moves the labels and cursor with it
    private fun updateSeekBarProgress(seekBar: SeekBar, progress: Int, socTarget: Int) {
        // Lower values are raised to 55, which re-enters through the change listener and then
        // takes this branch.
        if (progress >= SOC_MIN) {
            // Integer division drops the remainder, for example 87 / 5 * 5 = 85.
            val alignedProgress = progress / SOC_INC * SOC_INC
            seekBar.setProgress(alignedProgress)
            // Pixel offset of the thumb inside the track, in integer arithmetic: width 1000,
            // paddings 50 each, max 100 and progress 80 give 80 * 900 / 100 = 720.
            val seekbarProgress =
                (
                    alignedProgress * (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight)
                    ) / seekBar.max
            // Converts that offset to the parent's x: a bar at x 0 with left padding 50 gives 770.
            val startPosition = seekBar.x + seekBar.paddingLeft + seekbarProgress
            requireBinding.linearlayoutBatterySettingsCta.run {
                // Save and cancel are shown only while the bar differs from the stored target.
                this.visibility = if (alignedProgress != socTarget) View.VISIBLE else View.GONE
            }
            val newText = "$alignedProgress%"
            requireBinding.textviewBatterySettingsProgress.run {
                text = newText
                // Centres the label on the thumb but keeps its right edge 20 px inside the
                // display; on a 1080 px screen a 100 px label stops at x 960.
                x = min(
                    startPosition - width / 2,
                    (this@EvBatterySettingsFragment.resources.displayMetrics.widthPixels - width - 20).toFloat(),
                )
            }
            requireBinding.textviewBatterySettingsMaxCharge.run {
                // The max charge label follows the same centring and clamping as the progress
                // label.
                x = min(
                    startPosition - width / 2,
                    (this@EvBatterySettingsFragment.resources.displayMetrics.widthPixels - width - 20).toFloat(),
                )
            }
            // The gradient's width tracks the thumb offset, so it covers the track up to the
            // chosen level.
            requireBinding.imageviewCarGradient.layoutParams.width = seekbarProgress
            requireBinding.imageviewBatterySettingsCursor.x = startPosition
        } else {
            // Values under the minimum are pushed back up to 55 rather than kept.
            seekBar.setProgress(SOC_MIN)
        }
    }

    /**
     * Wraps a Kotlin function as a LiveData Observer that also exposes that function as its
     * delegate.
     */
    class FunctionObserver<T>(private val function: Function1<T, Unit>) :
        Observer<T>,
        FunctionDelegateProvider {

        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Two wrappers of one function compare equal, so LiveData treats them as the same
         * observer.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                other is FunctionDelegateProvider &&
                functionDelegate == other.functionDelegate
        }

        /**
         * Hashes the delegate so the hash matches equals.
         */
        override fun hashCode(): Int = functionDelegate.hashCode()
    }
}
