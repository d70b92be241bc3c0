/*
 * Button that becomes visible and plays a fade-in-from-top animation on each show call. The
 * animation is loaded once at construction and reused.
 */
package com.pelderio.common.features.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import com.instabug.all.R

class SearchAreaButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = R.attr.buttonStyle):
    AppCompatButton(context, attrs, defStyleAttrs) {

    private val fadeInAnimation: Animation = AnimationUtils.loadAnimation(context, com.dacia.mydacia.one.fr.R.anim.fade_in_from_top)

    fun show() {
        // The view is made visible first, so it is drawn while the animation runs.
        visibility = View.VISIBLE
        startAnimation(fadeInAnimation)
    }
}
