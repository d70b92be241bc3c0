/*
 * A compound view that shows a car picture with a battery range slider and two labelled markers
 * for the minimum and target charge levels. Calling init sets the labels and slider, then starts
 * Glide loads for the car shadow, shape and vehicle images. Once the vehicle bitmap arrives, or
 * fails to load, updateRangeIndicators runs. The slider's change listener calls the same method on
 * every move. That method places the markers at a fraction of the car shape's width, colours the
 * car image up to the target level and reports both values to the optional listener.
 */
package com.pelderio.ev.ui.features.batterysettings.v2g

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dacia.mydacia.one.fr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BatteryStatusCarGradientBinding
import unnamed.BitmapUtils2 as BitmapHelper
import unnamed.ValueChangeListener as RangeSliderChangeListener
import unnamed.VehicleModelAssets
import androidx.viewbinding.ViewBindings
import unnamed.buildGradientShadeBitmap
import unnamed.buildOverlayBitmapWithColorArray

/**
 * This composite component handles the display and update of a "Battery Status Car Gradient" view,
 * showing the battery levels with visual indicators and interactive range slider.
 */
class BatteryStatusCarGradient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in the init block below, which runs before the lazy properties and the slider
     * listener declared after it.
     */
    private val binding: BatteryStatusCarGradientBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching and then added explicitly, so it becomes the
        // single child that requireChild searches.
        val view = inflater.inflate(R.layout.battery_status_car_gradient, this, false)
        addView(view)

        // Resolves a required child of the inflated layout, failing with its resource name when absent
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById(view, id) as View?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // These lookups only assert that the layout contains these views; a missing one throws
        // with its resource name, and the results are not kept.
        requireChild(R.id.guideline_background)
        requireChild(R.id.imageview_car_blue_gradient) as ImageView
        requireChild(R.id.imageview_car_blue_gradient_shade) as ImageView
        val imageviewCarModel = requireChild(R.id.imageview_car_model) as ImageView
        val imageviewCarShadow = requireChild(R.id.imageview_car_shadow) as ImageView
        val imageviewCarShape = requireChild(R.id.imageview_car_shape) as ImageView
        val imageviewMaxProgressIndicator = requireChild(R.id.imageview_max_progress_indicator) as ImageView
        val imageviewMinProgressIndicator = requireChild(R.id.imageview_min_progress_indicator) as ImageView
        requireChild(R.id.layout_car_model) as ConstraintLayout
        val rangeSlider = requireChild(R.id.range_slider) as BatteryStatusRangeSlider
        val rangeSliderDescription = requireChild(R.id.range_slider_description) as CustomRangeDescription
        val textviewProgressMaxLabel = requireChild(R.id.textview_progress_max_label) as TextView
        val textviewProgressMaxValue = requireChild(R.id.textview_progress_max_value) as TextView
        val textviewProgressMinLabel = requireChild(R.id.textview_progress_min_label) as TextView
        val textviewProgressMinValue = requireChild(R.id.textview_progress_min_value) as TextView

        // The layout's root must itself be a ConstraintLayout, or this cast throws a
        // ClassCastException.
        binding = BatteryStatusCarGradientBinding(
            view as ConstraintLayout,
            imageviewCarModel,
            imageviewCarShadow,
            imageviewCarShape,
            imageviewMaxProgressIndicator,
            imageviewMinProgressIndicator,
            rangeSlider,
            rangeSliderDescription,
            textviewProgressMaxLabel,
            textviewProgressMaxValue,
            textviewProgressMinLabel,
            textviewProgressMinValue
        )
    }

    /**
     * Decodes the drawable once, on first use, and keeps only its pixel width as scaled by
     * decodeResource for the device density; every percentage is converted to pixels against this
     * width.
     */
    private val carShapeWidth by lazy {
        val bitmap = BitmapFactory.decodeResource(
            resources,
            2131230989
        )
        bitmap.width
    }

    /**
     * Null until Glide delivers the vehicle image; until then updateRangeIndicators falls back to
     * carPlaceholderShape.
     */
    private var scaledVehicleBitmap: Bitmap? = null

    /**
     * When the drawable cannot be resolved this stays null, and updateRangeIndicators then leaves
     * the car model image unchanged.
     */
    private val gradientShadeMask: Bitmap? by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.gradient_shade, null)?.let { BitmapHelper.toBitmap(it) }
    }

    /**
     * Decoded from the same resource number as carShapeWidth, so the default bitmap matches the
     * width used for positioning.
     */
    private val carPlaceholderShape by lazy {
        BitmapFactory.decodeResource(resources, 2131230989)
    }

    /**
     * Slider floats are truncated to Int, so 79.9 becomes 79 before positioning and labelling.
     */
    private val rangeSliderChangeListener = object : RangeSliderChangeListener {
        override fun onValueChanged(start: Float, end: Float) {
            scaledVehicleBitmap?.let {
                updateRangeIndicators(
                    socMin = start.toInt(),
                    socTarget = end.toInt(),
                    vehicleBitmap = it
                )
            } ?: updateRangeIndicators(
                socMin = start.toInt(),
                socTarget = end.toInt()
            )
        }
    }

    /**
     * Reads the slider's current values on each access; nothing is cached here.
     */
    val batteryChargeValues: List<Int> get() = binding.rangeSlider.getRangeSliderValues()

    /**
     * Initialize with the provided battery values and configurations.
     *
     * @param maxChargeLabel Label for the maximum charge.
     * @param maxCharge Maximum charge value.
     * @param minChargeLabel Label for the minimum charge.
     * @param minCharge Minimum charge value.
     * @param reservedUsageLabel Label for reserved usage.
     * @param dailyUsageLabel Label for daily usage.
     * @param tripUsageLabel Label for trip usage.
     * @param assets Vehicle model assets for display.
     */
    fun init(
        maxChargeLabel: String,
        maxCharge: Int,
        minChargeLabel: String,
        minCharge: Int,
        reservedUsageLabel: String,
        dailyUsageLabel: String,
        tripUsageLabel: String,
        batteryCapacity: Float,
        v2gPluggedCharging: Float,
        v2gPluggedDischarging: Float,
        assets: VehicleModelAssets?
    ) {
        // Dispatchers.Main posts this block rather than running it inline, so when init is called
        // on the main thread the asset loads start after the text and slider setup below has
        // finished.
        CoroutineScope(Dispatchers.Main).launch {
            with(resources) {
                // The two detected dimension pairs become the width and height overrides for the
                // Glide loads.
                initializeAssetsViaDmms(
                    assets = assets,
                    carShapeDimens = BitmapHelper.detectViewRealDimens(
                        2131230984,
                        this
                    ),
                    carShadowDimens = BitmapHelper.detectViewRealDimens(
                        2131230992,
                        this
                    ),
                    socMin = minCharge,
                    socTarget = maxCharge
                )
            }
        }

        with(binding) {
            // These texts are provisional; updateRangeIndicators rewrites them once the vehicle
            // image resolves.
            textviewProgressMinValue.text = formatBatteryLevel(minCharge)
            textviewProgressMinLabel.text = minChargeLabel
            textviewProgressMaxValue.text = formatBatteryLevel(maxCharge)
            textviewProgressMaxLabel.text = maxChargeLabel

            rangeSliderDescription.init(reservedUsageLabel, dailyUsageLabel, tripUsageLabel)

            rangeSlider.apply {
                init(minCharge, maxCharge, batteryCapacity, v2gPluggedCharging, v2gPluggedDischarging)
                // Gives the slider the same pixel width that updateRangeIndicators scales
                // percentages against, so slider positions and markers share one scale.
                setCustomRangeSliderWidth(carShapeWidth)
                // The listener is attached after the slider's values are set in init on the line
                // above.
                addOnChangeListener(rangeSliderChangeListener)
            }
        }
    }

    /**
     * Set the battery charge values for the range slider.
     *
     * @param minValue Minimum value for the range slider.
     * @param maxValue Maximum value for the range slider.
     */
    fun setBatteryChargeValues(minValue: Float, maxValue: Float) {
        // The shown code does not call updateRangeIndicators here; the markers follow only if the
        // slider reports the change to its listeners.
        binding.rangeSlider.setValues(minValue, maxValue)
    }

    /**
     * Notified at the end of every updateRangeIndicators call with the integer target and minimum.
     */
    var listener: OnChangeListener? = null

    /**
     * Both levels are read as percentages of carShapeWidth, measured from the car shape's x
     * position. Example: width 400 and shape x 10, with target 80 and min 20, give markers at 330
     * and 90.
     */
    fun updateRangeIndicators(
        socMin: Int,
        socTarget: Int,
        vehicleBitmap: Bitmap = carPlaceholderShape
    ) {
        // With width 400 and target 80 this gives 400 × 0.8 = 320.
        val trailStartOffset = (carShapeWidth * (socTarget.toFloat() / 100))

        val maxProgressIndicatorX =
            (binding.imageviewCarShape.x + trailStartOffset)

        val trailEndOffset = (carShapeWidth * (socMin.toFloat() / 100))
        val minProgressIndicatorX =
            (binding.imageviewCarShape.x + trailEndOffset)

        binding.imageviewMaxProgressIndicator.x = maxProgressIndicatorX
        binding.imageviewMinProgressIndicator.x = minProgressIndicatorX

        binding.textviewProgressMaxValue.text = formatBatteryLevel(socTarget)
        binding.textviewProgressMinValue.text = formatBatteryLevel(socMin)

        // The two-colour overlay spans the target offset, truncated to whole pixels, and keeps the
        // vehicle bitmap's full height.
        val overlayBitmap = vehicleBitmap.buildOverlayBitmapWithColorArray(
            colors = intArrayOf(Color.parseColor("#56CDED"), Color.parseColor("#2B9ED7")),
            width = trailStartOffset.toInt(),
            height = vehicleBitmap.height
        )

        // Right edge of the min label if it were centred on its marker. Labels 60 wide and the
        // marker at 90 give 90 − 30 + 60 = 120.
        val minProgressIndicatorEndX =
            minProgressIndicatorX - binding.textviewProgressMinLabel.width / 2 + binding.textviewProgressMinLabel.width
        // Left edge of the max label if centred. With the marker at 330 this gives 330 − 30 = 300.
        val maxProgressIndicatorStartX = maxProgressIndicatorX - binding.textviewProgressMaxLabel.width / 2

        // In the example 120 < 300, so both label pairs are centred on their markers.
        if (minProgressIndicatorEndX < maxProgressIndicatorStartX) {
            binding.textviewProgressMaxValue.apply {
                x = maxProgressIndicatorX - width / 2
            }
            binding.textviewProgressMaxLabel.apply {
                x = maxProgressIndicatorX - width / 2
            }
            binding.textviewProgressMinValue.apply {
                x = minProgressIndicatorX - width / 2
            }
            binding.textviewProgressMinLabel.apply {
                x = minProgressIndicatorX - width / 2
            }

            // The shade is applied over the overlay up to the minimum-level offset; a null mask
            // skips updating the car image.
            gradientShadeMask?.let { gradientShadeMask ->
                binding.imageviewCarModel.setImageBitmap(
                    overlayBitmap.buildGradientShadeBitmap(
                        originalBitmap = gradientShadeMask,
                        width = trailEndOffset.toInt()
                    )
                )
            }

            // The listener is notified in both branches, whether or not the labels overlap.
            listener?.onChange(
                target = socTarget,
                min = socMin
            )
        } else {
            // When centred labels would collide, the min labels end at their marker and the max
            // labels start at theirs, pushing the two pairs apart.
            binding.textviewProgressMinValue.apply {
                x = minProgressIndicatorX - width
            }
            binding.textviewProgressMinLabel.apply {
                x = minProgressIndicatorX - width
            }
            binding.textviewProgressMaxValue.apply {
                x = maxProgressIndicatorX
            }
            binding.textviewProgressMaxLabel.apply {
                x = maxProgressIndicatorX
            }

            // Same image update as the centred branch; only the label positions differ between the
            // branches.
            gradientShadeMask?.let { gradientShadeMask ->
                binding.imageviewCarModel.setImageBitmap(
                    overlayBitmap.buildGradientShadeBitmap(
                        originalBitmap = gradientShadeMask,
                        width = trailEndOffset.toInt()
                    )
                )
            }

            listener?.onChange(
                target = socTarget,
                min = socMin
            )
        }
    }

    /**
     * For example, 80 becomes "80%".
     */
    private fun formatBatteryLevel(level: Int): String {
        return "$level%"
    }

    /**
     * With null assets every URL is null, so each image falls back to the resources given below
     * while the markers are still drawn.
     */
    private fun initializeAssetsViaDmms(
        assets: VehicleModelAssets?,
        carShapeDimens: Pair<Int, Int>,
        carShadowDimens: Pair<Int, Int>,
        socMin: Int,
        socTarget: Int
    ) {
        // The same resource serves as placeholder and error image for the shadow.
        binding.imageviewCarShadow.loadImage(
            imageUrl = assets?.shadowUrl,
            errorResource = 2131230993,
            placeholderResource = 2131230993,
            width = carShadowDimens.first,
            height = carShadowDimens.second
        )

        binding.imageviewCarShape.loadImage(
            imageUrl = assets?.maskUrl,
            errorResource = 2131230988,
            placeholderResource = 2131230988,
            width = carShapeDimens.first,
            height = carShapeDimens.second
        )

        // The vehicle image is loaded as a raw bitmap into a custom target rather than into the
        // view, because updateRangeIndicators recolours it before displaying it.
        Glide.with(binding.imageviewCarModel)
            .asBitmap()
            .load(assets?.vehicleUrl)
            .placeholder(2131230989)
            .error(2131230989)
            .override(carShapeDimens.first, carShapeDimens.second)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Scaled to the same dimensions the car shape was loaded at, so the overlay
                    // lines up with the shape.
                    scaledVehicleBitmap = BitmapHelper.scaleBitmapToFit(
                        resource,
                        carShapeDimens.first,
                        carShapeDimens.second
                    )
                    // If scaling yields null, the markers are still drawn, using the placeholder
                    // shape.
                    scaledVehicleBitmap?.let {
                        updateRangeIndicators(
                            socMin = socMin,
                            socTarget = socTarget,
                            vehicleBitmap = it
                        )
                    } ?: run {
                        updateRangeIndicators(
                            socMin = socMin,
                            socTarget = socTarget
                        )
                    }
                }

                // A failed load still positions the markers and labels using the placeholder
                // shape.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    updateRangeIndicators(
                        socMin = socMin,
                        socTarget = socTarget
                    )
                }

                // The view's image is set by updateRangeIndicators rather than by this target, so
                // nothing is released here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Loads a URL into this ImageView at a fixed size; placeholder and error resources are passed
     * by name.
     */
    private fun ImageView.loadImage(
        imageUrl: String?,
        placeholderResource: Int,
        errorResource: Int,
        width: Int,
        height: Int
    ) {
        Glide.with(this)
            .load(imageUrl)
            .placeholder(placeholderResource)
            .error(errorResource)
            .override(width, height)
            .into(this)
    }

    /**
     * Receives the target and minimum levels as whole percentages after each indicator update.
     */
    interface OnChangeListener {
        fun onChange(
            target: Int,
            min: Int
        )
    }
}
