/*
 * Builds a rounded card that shows an EV mode tile in one of two forms. The constructor inflates
 * the tile layout as a separate root and adds it to the card. It keeps the mode icon, smart-charge
 * icon, icon row, label, value and button text in a binding. setContentView fills the standard
 * form, with a coloured value, button text and a rebuilt icon row. setEvModeSmartCharge fills
 * icon, label and value, shows the smart-charge icon and hides the button and icon row.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dacia.mydacia.one.fr.R

import unnamed.EvModeSmartChargeUiModel
import unnamed.TitleEvModeUiModel
import unnamed.BindingViews as ViewFinder
import unnamed.ViewTileEvModeBinding
import unnamed.getColorFromAttribute

/**
 *  This widget displays the EV mode:
 *  * A mode image (iconMode)
 *  * A display text
 *  * A button to modify the mode
 */
class TileEvModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewTileEvModeBinding

    init {
        // attachToRoot is false, so inflate returns the layout's own root, not this card. The
        // binding needs that root cast to ConstraintLayout, and addView attaches it explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.view_tile_ev_mode, this, false)
        addView(view)
        // Lookups search the inflated root, not the card. Each missing view stops construction
        // with its resource name.
        val modeView = ViewFinder.findChildViewById(R.id.iv_mode, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_mode))
        val smartChargeView = ViewFinder.findChildViewById(R.id.iv_smart_charge, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_smart_charge))
        val iconsLayout = ViewFinder.findChildViewById(R.id.ll_icons, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_icons))
        val labelView = ViewFinder.findChildViewById(R.id.tv_label, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_label))
        val updateView = ViewFinder.findChildViewById(R.id.tv_update, view) as OneTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_update))
        val valueView = ViewFinder.findChildViewById(R.id.tv_value, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_value))
        binding = ViewTileEvModeBinding(
            view as ConstraintLayout, modeView, smartChargeView, iconsLayout, labelView, updateView, valueView
        )

        // The dimension is read in whole pixels and then converted, because the corner radius is a
        // float.
        radius = resources.getDimensionPixelOffset(R.dimen.cardview_radius).toFloat()
    }

    /**
     * @param uiModel hold all items to display into widget
     */
    fun setContentView(
        uiModel: TitleEvModeUiModel,
    ) {
        with(binding) {
            iconMode.setImageResource(uiModel.idIcon)
            label.setText(uiModel.label)
            val textValue = uiModel.value
            value.text = textValue

            // textColorAttribut is a theme attribute, resolved against this view's context, so the
            // value colour follows the active theme.
            val textColor = context.getColorFromAttribute(uiModel.textColorAttribut)

            value.setTextColor(textColor)

            update.setText(uiModel.btnText)

            // Each call replaces the icons of the previous call. A null list adds none.
            icons.removeAllViews()
            uiModel.idsIcon?.forEach {
                ImageView(context).apply {
                    setImageResource(it)
                    icons.addView(this)
                }
            }
        }
    }

    fun setEvModeSmartCharge(evModeSmartChargeUiModel: EvModeSmartChargeUiModel) {
        with(binding) {
            iconMode.setImageResource(evModeSmartChargeUiModel.idIcon)
            label.text = evModeSmartChargeUiModel.label
            value.text = evModeSmartChargeUiModel.value

            smartChargeIcon.setImageResource(evModeSmartChargeUiModel.idSmartChargeIcon)
            // Neither method restores the visibilities the other sets. After this call, the button
            // and icon row stay GONE and the smart-charge icon stays visible, even if
            // setContentView runs later.
            smartChargeIcon.visibility = View.VISIBLE
            update.visibility = View.GONE
            icons.visibility = View.GONE
        }
    }
}
