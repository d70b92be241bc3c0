/*
 * Section view showing a HoneyMoonItem's image, title and subtitle, with a call-to-action button.
 * The button appears only when the item has a redirection path, and clicking it passes that path
 * to redirectionListener.
 */
package com.pelderio.common.features.honeymoon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.HoneyMoonItem
import unnamed.HoneyMoonSectionBinding

class HoneyMoonSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = HoneyMoonSectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Left null, clicks on the button do nothing.
     */
    var redirectionListener: ((String?) -> Unit)? = null

    fun setHoneyMoonItem(item: HoneyMoonItem) {
        binding.apply {
            buttonHoneymoon.isVisible = item.redirectionPath != null
            buttonHoneymoon.text = item.ctaLabel
            // The listener field is read on each click, so replacing it later takes effect without
            // rebinding the item.
            buttonHoneymoon.setOnClickListener { redirectionListener?.invoke(item.redirectionPath) }
            image.setImageResource(item.backgroundResId)
            title.text = item.title
            subtitle.text = item.subTitle
        }
    }
}
