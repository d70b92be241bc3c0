/*
 * Floating action button with a loading state: setting isLoading to true starts the view
 * animation, and setting it to false puts back the icon whose resource id was read from the styled
 * attributes at construction.
 */
package com.pelderio.maps.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.instabug.all.R

import androidx.appcompat.content.res.AppCompatResources as CompatDrawables
import unnamed.ViewAnimations

class PoiFloatingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    /**
     * Stays NO_ID when no resource was found, in which case ending the load sets no drawable.
     */
    private val iconResId: Int

    var isLoading: Boolean = false
        set(value) {
            field = value
            if (field) {
                ViewAnimations.triggerAnimation(this)
            } else {
                // Restore the icon once loading is over
                if (iconResId != NO_ID) CompatDrawables.getDrawable(context, iconResId)?.run {
                    setImageDrawable(this)
                }
            }
        }

    init {
        val array = context.obtainStyledAttributes(attrs, IntArray(1))
        iconResId = array.getResourceId(1, NO_ID)
        array.recycle()
    }
}
