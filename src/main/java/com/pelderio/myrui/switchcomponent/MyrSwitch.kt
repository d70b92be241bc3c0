/*
 * A SwitchCompat whose thumb and track tints switch between two palettes built from colors
 * resolved through theme attributes. During construction, the two indicator colors are resolved
 * and six-entry color arrays are built from each. The init block then reads isElectric from XML.
 * Each assignment to isElectric re-applies the matching ColorStateLists through updateState, where
 * every state row is paired by index with its color entry.
 */
package com.pelderio.myrui.switchcomponent

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.pelderio.myrui.R
import unnamed.ThemeUtils as AttributeUtils
import androidx.core.content.ContextCompat as v6

class MyrSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    private val selectedIndicatorElectricColor =
        v6.getColor(
            this.getContext(),
            AttributeUtils.getResIdFromAttribute(this.getContext(), R.attr.viewPagerSelectedIndicatorElectric)
        )
    private val selectedIndicatorColor =
        v6.getColor(
            this.getContext(),
            AttributeUtils.getResIdFromAttribute(this.getContext(), R.attr.viewPagerSelectedIndicator)
        )

    var isElectric: Boolean = false
        set(value) {
            field = value
            // Re-tinting inside the setter means a change at runtime takes effect without any
            // further call.
            updateState()
        }

    /**
     * ColorStateList uses the first row that matches the current state, so the
     * disabled-and-checked row must come before the plain disabled row, and the pressed rows
     * before the bare checked and unchecked rows.
     */
    val statesThumb: Array<IntArray> = arrayOf(
        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_pressed, android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked)
    )

    val listColorThumbZe = generateThumbColor(selectedIndicatorElectricColor)
    val listColorTrackZe = generateTrackColor(selectedIndicatorElectricColor)

    val listColorThumbThermal = generateThumbColor(selectedIndicatorColor)
    val listColorTrackThermal = generateTrackColor(selectedIndicatorColor)

    val statesTrack: Array<IntArray> = arrayOf(
        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_checked, android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked)
    )

    /**
     * Plain integer subtraction on ARGB only lowers alpha when the tint is opaque: an alpha of
     * 0xFF minus 0xAA leaves 0x55 with RGB unchanged. The or with black forces full alpha.
     */
    private fun generateThumbColor(tintColor: Int): IntArray = intArrayOf(
        tintColor.minus(dimBlack),
        grey,
        tintColor.minus(shadowBlack),
        tintColor.minus(shadowBlack),
        tintColor.or(black),
        lightGrey
    )

    /**
     * The entries line up with statesTrack. For example, checked-and-pressed gets the tint with
     * alpha 0xFF−0xB0 = 0x4F, while unchecked rows use translucent black.
     */
    private fun generateTrackColor(tintColor: Int): IntArray = intArrayOf(
        tintColor.minus(strongBlack),
        faintBlack,
        tintColor.minus(darkBlack),
        softBlack,
        tintColor.minus(darkBlack),
        softBlack
    )

    private fun updateState() {
        val listColorThumb =
            if (isElectric) listColorThumbZe else listColorThumbThermal
        val listColorTrack =
            if (isElectric) listColorTrackZe else listColorTrackThermal
        trackDrawable.setTintList(ColorStateList(statesTrack, listColorTrack))
        thumbDrawable.setTintList(ColorStateList(statesThumb, listColorThumb))
        invalidate()
    }

    /**
     * This runs after the property initializers above, so the palettes already exist when the
     * isElectric setter calls updateState. The attribute defaults to false, which applies the
     * thermal palette.
     */
    init {
        val typedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.MyrRoundButton, defStyleAttr, 0)
        isElectric = typedArray.getBoolean(R.styleable.MyrRoundButton_isElectric, false)
        typedArray.recycle()
    }

    companion object {
        private val lightGrey = Color.parseColor("#FFEEEEEE")
        private val black = Color.parseColor("#FF000000")
        private val dimBlack = Color.parseColor("#AA000000")
        private val grey = Color.parseColor("#FFBABABA")
        private val shadowBlack = Color.parseColor("#99000000")
        private val strongBlack = Color.parseColor("#E1000000")
        private val faintBlack = Color.parseColor("#10000000")
        private val softBlack = Color.parseColor("#20000000")
        private val darkBlack = Color.parseColor("#B0000000")
    }

}
