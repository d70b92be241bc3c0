/*
 * Shows a message card whose icon, icon tint, text color and background are chosen from one Type.
 * The constructor calls init(), which must assign binding, then sets the corner radius and a flat
 * elevation, and then calls setupViewBinding(), which copies the bound views into the two lateinit
 * fields the setters use. Both hooks are open, so a subclass can swap in another layout.
 * setInformationView() and setContentView() run the same three steps: text, icon, then background.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import androidx.viewbinding.ViewBinding as ViewBinding2
import unnamed.BindingViews as ViewFinder
import unnamed.ViewInformationBinding
import unnamed.fromHtml
import unnamed.getColorFromAttribute

open class InformationView : CardView {
    /**
     * Only init() assigns this. setupViewBinding() casts it to a concrete binding type, so init()
     * must run first or the lateinit read throws.
     */
    lateinit var binding: ViewBinding2
    lateinit var tvInformationMessage: TextView
    lateinit var ivInformationIcon: ImageView

    enum class Type {
        INFORMATION,
        ERROR,
        WARNING,
        SUCCESS,
        IDEA,
        NORMAL
    }

    enum class Style {
        NORMAL,
        UNDERLINE
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
        radius = resources.getDimensionPixelOffset(R.dimen.cardview_radius).toFloat()
        cardElevation = 0f
        setupViewBinding()
    }

    private fun setBackground(type: Type) {
        val backgroundColor = context.getColorFromAttribute(when (type) {
            // INFORMATION, IDEA and NORMAL share one background. IDEA differs from INFORMATION
            // only by its icon, and NORMAL only by having no icon tint.
            Type.INFORMATION, Type.IDEA, Type.NORMAL -> R.attr.cartBridgeEditoUnknown
            Type.ERROR -> R.attr.cartBridgeEditoAlert
            Type.WARNING -> R.attr.cartBridgeEditoWarning
            Type.SUCCESS -> R.attr.cartbridgeEditoConfirm
        })
        setCardBackgroundColor(backgroundColor)
    }

    private fun setIcon(type: Type, @DrawableRes idIcon: Int? = null) {
        // An explicit idIcon replaces the type's default icon but is still tinted by type below.
        // ERROR and WARNING share one icon and differ only by tint and background.
        val idToSetup = idIcon ?: when (type) {
            Type.INFORMATION,
            Type.NORMAL -> R.drawable.ic_m_information_bubble
            Type.ERROR,
            Type.WARNING -> R.drawable.ic_m_warning
            Type.SUCCESS -> R.drawable.ic_m_check
            Type.IDEA -> R.drawable.ic_idea
        }

        ivInformationIcon.setImageDrawable(DrawableLoader.getDrawable(context, idToSetup))

        // SRC_IN paints the icon's opaque pixels in the type color. NORMAL clears any earlier
        // filter, so a reused view does not keep a previous type's tint.
        if (type != Type.NORMAL) {
            ivInformationIcon.setColorFilter(getColor(type), PorterDuff.Mode.SRC_IN)
        } else {
            ivInformationIcon.clearColorFilter()
        }
    }

    private fun setText(text: String?, style: Style, type: Type) {
        // Null hides the message. An empty string still leaves it visible.
        when (text) {
            null -> tvInformationMessage.visibility = View.GONE
            else -> {
                tvInformationMessage.visibility = View.VISIBLE
                // For UNDERLINE, the HTML-parsed text is underlined over its whole length; for
                // example, a 5-character result gets a span from 0 to 5. apply returns that
                // non-null span, so the run branch below runs only for NORMAL style.
                text.takeIf { style == Style.UNDERLINE }?.let {
                    val spanString = SpannableString(it.fromHtml())
                    spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                    spanString
                }?.apply {
                    tvInformationMessage.text = this
                } ?: kotlin.run {
                    tvInformationMessage.text = text.fromHtml()
                }
                tvInformationMessage.setTextColor(getColor(type))
            }
        }
    }

    internal open fun init() {
        // Inflated with attachToRoot false and then added explicitly, so view is the layout's own
        // root and can be cast to ConstraintLayout below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_information, this, false)
        addView(view)

        // Binds the inflated layout, reporting the first required view that is missing
        var missingId = R.id.ivInformationIcon
        val iconView = ViewFinder.findChildViewById(R.id.ivInformationIcon, view) as AppCompatImageView?
        if (iconView != null) {
            missingId = R.id.tvInformationMessage
            val messageView = ViewFinder.findChildViewById(R.id.tvInformationMessage, view) as TextView?
            if (messageView != null) {
                binding = ViewInformationBinding(view as ConstraintLayout, iconView, messageView)
                return
            }
        }
        // missingId holds the ID that was being looked up when the chain stopped. For example, if
        // the icon is found but the message is not, tvInformationMessage is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setInformationView(text: String?, style: Style = Style.NORMAL, type: Type = Type.INFORMATION, @DrawableRes leftIcon: Int? = null) {
        setText(text, style, type)
        setIcon(type, leftIcon)
        setBackground(type)
    }

    /**
     * The same color tints both the message text and the icon. It is public so the subclass can
     * use it as the default action color.
     */
    fun getColor(type: Type): Int {
        return context.getColorFromAttribute(when (type) {
            Type.INFORMATION, Type.IDEA, Type.NORMAL -> R.attr.labelUnknownEdito
            Type.ERROR -> R.attr.labelAlertEdito
            Type.WARNING -> R.attr.labelWarningEdito
            Type.SUCCESS -> R.attr.labelConfirmEdito
        })
    }

    /**
     * Reads the binding set by init(), so it throws if init() has not run or assigned a different
     * binding type.
     */
    internal open fun setupViewBinding() {
        with(binding as ViewInformationBinding) {
            this@InformationView.tvInformationMessage = tvInformationMessage
            this@InformationView.ivInformationIcon = ivInformationIcon
        }
    }

    /**
     * Does the same steps as setInformationView(), but takes its values from a UI model. A
     * non-null idIcon replaces the type's default icon.
     */
    fun setContentView(uiModel: InformationUiModel) {
        setText(uiModel.text, uiModel.style, uiModel.type)
        setIcon(uiModel.type, uiModel.idIcon)
        setBackground(uiModel.type)
    }
}
