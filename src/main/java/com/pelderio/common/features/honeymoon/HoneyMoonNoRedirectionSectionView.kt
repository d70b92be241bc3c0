/*
 * Static section view showing a HoneyMoonItem's background image, title and subtitle. It has no
 * button or click handling.
 */
package com.pelderio.common.features.honeymoon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.HoneyMoonItem
import unnamed.HoneyMoonNoRedirectionSectionBinding

class HoneyMoonNoRedirectionSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated directly into this ConstraintLayout.
     */
    private val binding = HoneyMoonNoRedirectionSectionBinding.inflate(LayoutInflater.from(context), this)

    fun setHoneyMoonItem(item: HoneyMoonItem) {
        binding.apply {
            image.setImageResource(item.backgroundResId)
            title.text = item.title
            subtitle.text = item.subTitle
        }
    }
}
