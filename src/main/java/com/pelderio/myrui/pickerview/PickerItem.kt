package com.pelderio.myrui.pickerview

import androidx.annotation.ColorRes
import com.pelderio.myrui.R

/**
 * One item of ScrollablePickerView: an image (a Lottie animation while its action runs) over a
 * label. The picker view and its adapter change the item in place and rebind it. Written for the
 * picker (the first commit holds its callers only); [itemId] addresses it.
 */
class PickerItem(
    val itemId: Int,
    var label: String,
    var selectionLabel: String,
    var imageResId: Int,
    val disableImageResId: Int,
    var lottieRowResId: Int,
    var isEnabled: Boolean,
    var showLabelIfDisabled: Boolean,
) {
    var isSelected = false
    var isAnimated = false

    /** A colour resource set by ScrollablePickerView.setItemLabelColor, -1 while none is set. */
    @ColorRes
    var itemColor: Int = -1

    /** The label's colour: the one set, else grey when disabled or, scrolling, not selected. */
    @ColorRes
    fun getItemTextColor(isScrollable: Boolean): Int = when {
        itemColor != -1 -> itemColor
        !isEnabled -> R.color.brand_grey_3
        isScrollable && !isSelected -> R.color.brand_grey_4
        else -> R.color.brand_black
    }

    /** Builds a PickerItem; the label shown when selected defaults to the label. */
    class Builder(private val itemId: Int, private val imageResId: Int, private val lottieRowResId: Int) {
        private var label = ""
        private var selectionLabel: String? = null

        fun label(label: String) = apply { this.label = label }
        fun selectionLabel(selectionLabel: String) = apply { this.selectionLabel = selectionLabel }

        fun build() = PickerItem(
            itemId, label, selectionLabel ?: label, imageResId, -1, lottieRowResId, isEnabled = true,
            showLabelIfDisabled = false
        )
    }
}
