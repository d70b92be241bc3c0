/*
 * Builds a tile that inflates its own layout as a single child and keeps a view binding over that
 * layout's picture and title. The binding is resolved once in the init block, and setContentView
 * then fills the icon and title from it.
 */
package com.pelderio.myrui.widget.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.MaintenanceTileBinding
import androidx.viewbinding.ViewBindings

class MaintenanceTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: MaintenanceTileBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_tile_maintenance, this, false)
        addView(view)
        // Resolve the required children; the first missing one is reported by its resource name
        binding = run {
            // For example, if the chevron is found but tile_picto is not, id holds tile_picto when
            // the lookups stop.
            var id = R.id.ic_chevron
            // The chevron only has to be present; it is not kept in the binding.
            if (ViewBindings.findChildViewById(view, R.id.ic_chevron) as ImageView? != null) {
                id = R.id.tile_picto
                val tilePicto = ViewBindings.findChildViewById(view, R.id.tile_picto) as ImageView?
                if (tilePicto != null) {
                    id = R.id.tile_title
                    val tileTitle = ViewBindings.findChildViewById(view, R.id.tile_title) as AppCompatTextView?
                    if (tileTitle != null) {
                        // This cast assumes the layout's root is a ConstraintLayout; any other
                        // root type fails with a ClassCastException here.
                        return@run MaintenanceTileBinding(view as ConstraintLayout, tilePicto, tileTitle)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Uses the binding filled in init, so it can be called at any time after construction.
     */
    fun setContentView(@DrawableRes iconRes: Int, tileText: String) {
        (binding.tileIcon as ImageView).setImageResource(iconRes)
        (binding.tileTitle as AppCompatTextView).text = tileText
    }
}
