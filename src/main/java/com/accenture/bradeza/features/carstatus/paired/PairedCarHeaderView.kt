/*
 * Paired-car header view that implements CarHeaderContract.View. It switches between a car picture
 * and a battery gauge with a carousel, sets the gauge colors and icon, shows an error pictogram
 * and updates the car data text. initView picks the visible mode and starts the image load, and
 * onDestroyView passes teardown on to the battery carousel.
 */
package com.accenture.bradeza.features.carstatus.paired

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R

import unnamed.CarouselUiModel as BatteryCarouselUiModel
import unnamed.CarHeaderContract
import unnamed.getColorFromAttribute
import unnamed.PairedCarHeaderViewBinding
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions as j88

class PairedCarHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarHeaderContract.View {

    /**
     * The layout is inflated into this view during construction, so the child views exist before
     * any contract method runs.
     */
    @JvmField
    val binding = PairedCarHeaderViewBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * The car picture and the battery views never show together. The data text shows if either
     * battery or car text is wanted, and the image loads even when showBattery hides it.
     */
    override fun initView(showBattery: Boolean, showCarText: Boolean, imageUrl: String?) {
        binding.imageViewCar.isVisible = !showBattery
        binding.gaugeprog.isVisible = showBattery
        binding.batteryPagerLayout.isVisible = showBattery
        showCarData(showBattery || showCarText)
        fillThermalCarImage(imageUrl)
    }

    /**
     * The triple holds two color attributes (first, second) and an icon resource (third). The
     * attributes are resolved against the theme in innerSetBatteryGauge.
     */
    override fun setBatteryGauge(
        progress: Float,
        batteryColors: Triple<Int, Int, Int>
    ) {
        setBatteryIcon(batteryColors.third)
        innerSetBatteryGauge(progress, batteryColors)
    }

    private fun setBatteryIcon(iconRes: Int) {
        binding.batteryIcon.isVisible = true
        binding.batteryIcon.setImageResource(iconRes)
        // The tag keeps the resource id, so the shown icon can be read back from the view.
        binding.batteryIcon.tag = iconRes
    }

    private fun innerSetBatteryGauge(
        progress: Float,
        batteryColors: Triple<Int, Int, Int>
    ) {
        with(binding.gaugeprog) {
            updateGauge(
                this@PairedCarHeaderView.context.getColorFromAttribute(batteryColors.first),
                this@PairedCarHeaderView.context.getColorFromAttribute(batteryColors.second),
                progress
            )

        }
    }

    override fun showPrivacyState(carDataText: String) {
        // This forces the data text visible, whatever initView chose.
        showCarData(true)
        binding.carDataText.text = carDataText
    }

    override fun updateBatteryInhibitorStatus(showPictoError: Boolean, iconRes: Int) {
        with(binding.pictoError) {
            isVisible = showPictoError
            setImageDrawable(
                ContextCompat.getDrawable(
                    context, iconRes
                )
            )
            tag = iconRes
        }
    }

    private fun showCarData(show: Boolean) {
        with(binding.carDataText) {
            // isInvisible hides the text but keeps its space in the layout, unlike the isVisible
            // calls elsewhere.
            isInvisible = !show
        }
    }

    private fun fillThermalCarImage(imageUrl: String?) {
        // Glide.with(this) ties the request to this view, and the placeholder shows while the
        // picture loads.
        Glide.with(this).load(imageUrl)
            .apply(j88().placeholder(R.drawable.placeholder_no_car))
            .into(binding.imageViewCar)
    }

    fun onDestroyView() {
        binding.batteryPagerLayout.onDestroy()
    }

    override fun setBatteryCarouselItems(batteryCarouselUiModels: List<BatteryCarouselUiModel>) {
        binding.batteryPagerLayout.setBattery(batteryCarouselUiModels)
    }

    override fun updateCarData(carData: String?) {
        // A null value leaves the current text in place instead of clearing it.
        carData?.let { binding.carDataText.text = it }
    }

}
