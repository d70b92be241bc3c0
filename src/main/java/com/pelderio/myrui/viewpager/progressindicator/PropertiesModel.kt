/*
 * Reads the progress indicator's style attributes once into an immutable value object. When an
 * attribute is absent, it falls back to a light grey container, a blue fill, a 1 dp gap, an 8 dp
 * corner radius and a 5000 time window.
 */
package com.pelderio.myrui.viewpager.progressindicator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import unnamed.StyleableIds

data class PropertiesModel(
        @ColorInt val containerColor: Int,
        @ColorInt val fillColor: Int,
        val segmentGapWidth: Int,
        val cornerRadius: Int,
        val timeWindow: Int
) {

    companion object Factory {
        /**
         * Dimension attributes come back as whole pixels, and the fallbacks pass through toPx, so
         * both paths yield pixel ints.
         */
        fun create(context: Context, attrs: AttributeSet?): PropertiesModel {
            val attributes =
                context.theme.obtainStyledAttributes(attrs, StyleableIds.viewPagerProgressIndicator, 0, 0)
            val model = PropertiesModel(
                containerColor = attributes.getColor(
                    0,
                    Color.LTGRAY
                ),
                fillColor = attributes.getColor(
                    2,
                    Color.BLUE
                ),
                segmentGapWidth = attributes.getDimensionPixelSize(
                    3,
                    toPx(1f, context)
                ),
                cornerRadius = attributes.getDimensionPixelSize(
                    1,
                    toPx(8f, context)
                ),
                timeWindow = attributes.getInt(
                    4,
                    5000
                )
            )
            // The model holds plain copied ints, so the typed array can be recycled before
            // returning.
            attributes.recycle()
            return model
        }

        /**
         * At density 2.0, 8 dp becomes 16 px; toInt drops fractions, so 1 dp at density 1.5 gives
         * 1.
         */
        private fun toPx(dpValue: Float, context: Context) =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.resources.displayMetrics
            ).toInt()
    }
}
