/*
 * Presents a customer service block with a title, an HTML body, an optional icon and a button,
 * inflated into a vertical LinearLayout. Each property setter stores its value and pushes it
 * straight to the matching child view. setContentView fills the title, body and button text from a
 * CustomerServiceUiModel without updating those property fields. The one- and two-argument
 * constructors chain down to the three-argument one, where the layout is inflated and the binding
 * is created.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import unnamed.CustomerServCustomLayoutBinding
import unnamed.CustomerServiceUiModel
import androidx.core.text.HtmlCompat
import unnamed.HtmlUtils
import androidx.viewbinding.ViewBindings

class CustomerServCustomLayout : LinearLayout {

    private val binding: CustomerServCustomLayoutBinding

    var title: String? = null
        set(value) {
            field = value
            binding.titleTv.text = value
        }

    var body: Spanned? = null
        set(value) {
            field = value
            binding.bodyTv.text = value
        }

    var btnText: String? = null
        set(value) {
            field = value
            binding.button.text = value
        }

    @DrawableRes
    var iconResId: Int? = null
        set(value) {
            field = value
            // A null value leaves the icon's image and visibility as they were; only a non-null
            // resource sets the image and shows the icon.
            if (value != null) {
                binding.icon.setImageResource(value)
                binding.icon.visibility = View.VISIBLE
            }
        }

    var blockVisibility: Boolean = false
        set(value) {
            field = value
            // This hides the whole layout rather than its children, and GONE also frees the space
            // it took in the parent.
            visibility = if (value) View.VISIBLE else View.GONE
        }

    var btnClickListener: OnClickListener? = null
        set(value) {
            field = value
            // The listener goes straight to the button; the field keeps a copy only so the getter
            // can return it.
            binding.button.setOnClickListener(value)
        }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(
                R.layout.customer_serv_custom_layout,
                this
            )
        val bodyTv = ViewBindings.findChildViewById(this, R.id.body_tv) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.body_tv))
        val button = ViewBindings.findChildViewById(this, R.id.button) as OneButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button))
        val icon = ViewBindings.findChildViewById(this, R.id.icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val titleTv = ViewBindings.findChildViewById(this, R.id.title_tv) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title_tv))
        binding = CustomerServCustomLayoutBinding(this, bodyTv, button, icon, titleTv)
        orientation = VERTICAL
    }

    fun setContentView(uiModel: CustomerServiceUiModel) {
        binding.titleTv.text = uiModel.title
        val htmlBody = uiModel.description
        // The description is treated as HTML markup, not plain text, and is converted with the
        // legacy mode flag. The title, body and btnText fields keep their earlier values, because
        // this writes to the views directly.
        binding.bodyTv.text = HtmlUtils.fromHtml(htmlBody, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.button.text = uiModel.cta
    }
}
