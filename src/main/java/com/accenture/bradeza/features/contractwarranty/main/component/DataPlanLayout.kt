/*
 * Renders a data-plan card whose tag, texts, visibility and click target depend on which
 * DataPlanStatus is passed to setData. Every label comes from the wording map through getOrKey.
 * replaceWording fills the consumption sentence from the status's DataPlanUiModel and parses it as
 * HTML. Taps on actionLayout go to the optional dataPlanClickListener, and the status chooses
 * which callback fires. The same views are reused across calls, so any property a branch does not
 * set keeps the value from the previous setData call.
 */
package com.accenture.bradeza.features.contractwarranty.main.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.accenture.bradeza.features.contractwarranty.models.DataPlanStatus
import com.accenture.bradeza.features.contractwarranty.models.DataPlanUiModel
import com.pelderio.myrui.widget.TagStyle
import java.util.UnknownFormatConversionException
import unnamed.TagCardBinding
import unnamed.formatDataWithUnitString
import unnamed.fromHtml
import unnamed.getOrKey

class DataPlanLayout : ConstraintLayout {

    /**
     * Receives taps on the card. The three in-use statuses all call onDataPlanActiveClicked and
     * pass the status along.
     */
    interface DataPlanClickListener {
        fun onDataPlanInactiveClicked()
        fun onDataPlanActiveClicked(status: DataPlanStatus?)
        fun onDataPlanNotAllowedClicked()
    }

    /**
     * Each shorter constructor forwards to the four-argument one with null attributes and zero
     * styles, so inflation happens in only one place.
     */
    constructor(context: Context) : this(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Inflating with attachToRoot true adds the card layout as a child of this view, so callers
     * only place DataPlanLayout itself.
     */
    private val binding: TagCardBinding =
        TagCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Optional; while it is null, taps on actionLayout do nothing.
     */
    var dataPlanClickListener: DataPlanClickListener? = null

    private fun replaceWording(
        dataPlanUiModel: DataPlanUiModel?,
        wording: Map<String, String>
    ): Spanned {
        // A null model or null consumption gives an empty string, so the placeholder is removed
        // rather than left in the text.
        val usedData = dataPlanUiModel?.consumption?.formatDataWithUnitString() ?: ""
        // The backslash stops Kotlin interpolation, so replace matches the literal text
        // ${usedData} in the template.
        var spannedMessage =
            wording.getOrKey("pack_infotainment_active_consumption_details")
                .replace("\${usedData}", usedData)
        val initialData = dataPlanUiModel?.initialData?.formatDataWithUnitString() ?: ""
        spannedMessage = spannedMessage.replace("\${initialData}", initialData)
        return spannedMessage.fromHtml()
    }

    @SuppressLint("SetTextI18n")
    @Suppress("LongMethod")
    fun setData(
        wording: kotlin.collections.Map<kotlin.String, kotlin.String>,
        dataPlanStatusModel: DataPlanStatus
    ) {

        // The title template gets the single argument infotainment. Only
        // UnknownFormatConversionException is caught, and when it is thrown titleView keeps its
        // earlier text.
        try {
            binding.titleView.text = String.format(
                wording.getOrKey("pack_infotainment_title"),
                "infotainment"
            )
        } catch (ufce: UnknownFormatConversionException) {
            // Do nothing for wording %s unescaped.
        }

        // Each branch sets only the views it names. For example, SoonExpired and AlmostDrained
        // never touch iconView, so its visibility carries over from the previous status.
        when (dataPlanStatusModel) {
            is DataPlanStatus.Active -> {
                binding.run {
                    actionLayout.isVisible = true
                    with(tagView) {
                        isVisible = true
                        // This is qualified with binding because inside with(tagView) a bare
                        // isVisible would apply to tagView instead.
                        binding.iconView.isVisible = true
                        text = wording.getOrKey("pack_infotainment_active")
                        tagStyle = TagStyle.ACTIVE
                    }
                    subtitleView.isVisible = false
                    detailView.text = wording.getOrKey("pack_infotainment_active_duration")
                    footerView.text = wording.getOrKey("pack_infotainment_active_until")
                    priceView.text = wording.getOrKey("pack_infotainment_active_consumption")
                    // Duration and expiry come straight from the model, so a null model leaves
                    // both views without text.
                    statusView.text = dataPlanStatusModel.dataPlanUiModel?.duration
                    badgeView.text = dataPlanStatusModel.dataPlanUiModel?.expiryDate
                    contentLayout.isVisible = true
                    distanceView.text = replaceWording(dataPlanStatusModel.dataPlanUiModel, wording)
                    // The status itself is passed on so the listener can tell Active, SoonExpired
                    // and AlmostDrained apart.
                    actionLayout.setOnClickListener {
                        dataPlanClickListener?.onDataPlanActiveClicked(dataPlanStatusModel)
                    }
                }
            }

            is DataPlanStatus.SoonExpired -> {
                binding.run {
                    actionLayout.isVisible = true
                    with(tagView) {
                        isVisible = true
                        text = wording.getOrKey("pack_infotainment_almost_expired")
                        tagStyle = TagStyle.SOON_EXPIRED
                    }
                    subtitleView.isVisible = false
                    contentLayout.isVisible = true
                    detailView.text = wording.getOrKey("pack_infotainment_active_duration")
                    footerView.text = wording.getOrKey("pack_infotainment_active_until")
                    priceView.text = wording.getOrKey("pack_infotainment_active_consumption")
                    statusView.text = dataPlanStatusModel.dataPlanUiModel?.duration
                    badgeView.text = dataPlanStatusModel.dataPlanUiModel?.expiryDate
                    distanceView.text = replaceWording(dataPlanStatusModel.dataPlanUiModel, wording)
                    actionLayout.setOnClickListener {
                        dataPlanClickListener?.onDataPlanActiveClicked(dataPlanStatusModel)
                    }
                }
            }

            is DataPlanStatus.AlmostDrained -> {
                binding.run {
                    actionLayout.isVisible = true
                    with(tagView) {
                        isVisible = true
                        text = wording.getOrKey("pack_infotainment_almost_usedup")
                        tagStyle = TagStyle.SOON_EXPIRED
                    }
                    contentLayout.isVisible = true
                    subtitleView.isVisible = false
                    detailView.text = wording.getOrKey("pack_infotainment_active_duration")
                    footerView.text = wording.getOrKey("pack_infotainment_active_until")
                    priceView.text = wording.getOrKey("pack_infotainment_active_consumption")
                    statusView.text = dataPlanStatusModel.dataPlanUiModel?.duration
                    badgeView.text = dataPlanStatusModel.dataPlanUiModel?.expiryDate
                    distanceView.text = replaceWording(dataPlanStatusModel.dataPlanUiModel, wording)
                    actionLayout.setOnClickListener {
                        dataPlanClickListener?.onDataPlanActiveClicked(dataPlanStatusModel)
                    }
                }
            }

            is DataPlanStatus.Inactive -> {
                binding.run {
                    actionLayout.isVisible = true
                    tagView.isVisible = true
                    subtitleView.isVisible = true
                    contentLayout.isVisible = false
                    iconView.isVisible = true
                    // tagView ends up hidden because this assignment overrides the one a few lines
                    // above.
                    tagView.isVisible = false
                    subtitleView.text = wording.getOrKey("pack_infotainment_subtitle")
                    actionLayout.setOnClickListener { dataPlanClickListener?.onDataPlanInactiveClicked() }
                }
            }

            is DataPlanStatus.NotAllowed -> {
                binding.run {
                    actionLayout.isVisible = true
                    tagView.isVisible = false
                    subtitleView.isVisible = true
                    contentLayout.isVisible = false
                    iconView.isVisible = true
                    subtitleView.text = wording.getOrKey("pack_infotainment_error_tile")
                    actionLayout.setOnClickListener { dataPlanClickListener?.onDataPlanNotAllowedClicked() }
                }
            }

            is DataPlanStatus.ServerError -> {
                binding.run {
                    actionLayout.isVisible = true
                    tagView.isVisible = false
                    subtitleView.isVisible = true
                    contentLayout.isVisible = false
                    iconView.isVisible = false
                    subtitleView.text = wording.getOrKey("pack_infotainment_error_title")
                    // This disables clicking but keeps the old listener. setOnClickListener makes
                    // a view clickable again, so a later status that assigns a listener turns taps
                    // back on.
                    actionLayout.isClickable = false
                }
            }

            is DataPlanStatus.Loading,
            is DataPlanStatus.NoNetwork,
            is DataPlanStatus.Expired,
            DataPlanStatus.CodeError -> {
                // These statuses hide the whole action area without resetting its content or its
                // listener.
                binding.run {
                    actionLayout.isVisible = false
                }
            }
        }
    }
}
