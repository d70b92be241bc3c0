/*
 * Extends the information card with an underlined, clickable action label. The superclass
 * constructor calls the overridden init(), which inflates a different layout and checks four
 * views. It then calls the overridden setupViewBinding(), which also fills tvInformationAction.
 * setInformationWithActionView() sets the message, icon and background through the superclass,
 * then the action, and label clicks are forwarded to onActionClickListener.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.BindingViews as ViewFinder
import unnamed.ViewInformationWithActionBinding

class InformationWithActionView : InformationView {
    /**
     * Filled only by setupViewBinding() during superclass construction. setAction() and
     * onFinishInflate() read it afterwards.
     */
    private lateinit var tvInformationAction: TextView
    /**
     * Read on each click, so it can be set or replaced at any time after the click listener is
     * attached.
     */
    var onActionClickListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Null text hides the action. Non-null text shows it.
     */
    private fun setAction(text: String?, color: Int) {
        // Unlike the message, action text is not parsed as HTML. The whole string is underlined;
        // for example, "Edit" gets a span from 0 to 4.
        text?.let {
            val spanString = SpannableString(it)
            spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
            tvInformationAction.text = spanString
            tvInformationAction.setTextColor(color)
            tvInformationAction.visibility = View.VISIBLE
        } ?: kotlin.run {
            tvInformationAction.visibility = View.GONE
        }
    }

    override fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_information_with_action, this, false)
        addView(view)

        // Binds the inflated layout, reporting the first required view that is missing
        var missingId = R.id.container_iv_tv
        // The container is only checked for presence and is not passed to the binding. missingId
        // advances through the four IDs in lookup order.
        if ((ViewFinder.findChildViewById(R.id.container_iv_tv, view) as ConstraintLayout?) != null) {
            missingId = R.id.iv_information_icon
            val iconView = ViewFinder.findChildViewById(R.id.iv_information_icon, view) as AppCompatImageView?
            if (iconView != null) {
                missingId = R.id.tv_information_action
                val actionView = ViewFinder.findChildViewById(R.id.tv_information_action, view) as TextView?
                if (actionView != null) {
                    missingId = R.id.tv_information_message
                    val messageView = ViewFinder.findChildViewById(R.id.tv_information_message, view) as TextView?
                    if (messageView != null) {
                        binding = ViewInformationWithActionBinding(view as ConstraintLayout, iconView, actionView, messageView)
                        return
                    }
                }
            }
        }
        // Reports the first of the four views not found. For example, if the container is present
        // but the icon is absent, iv_information_icon is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate runs only after inflation from a layout file, so a view built in code
        // does not get this click forwarding.
        tvInformationAction.setOnClickListener { onActionClickListener?.invoke() }
    }

    fun setInformationWithActionView(text: String? = null, style: Style = Style.NORMAL, type: Type = Type.INFORMATION, actionText: String? = null, color: Int? = null, @DrawableRes leftIcon: Int? = null) {
        super.setInformationView(text, style, type, leftIcon)
        // Without an explicit color, the action uses the type's label color, so it matches the
        // message text.
        setAction(actionText, color = color ?: getColor(type))
    }

    override fun setupViewBinding() {
        with(binding as ViewInformationWithActionBinding) {
            this@InformationWithActionView.tvInformationMessage = tvInformationMessage
            this@InformationWithActionView.ivInformationIcon = ivInformationIcon
            this@InformationWithActionView.tvInformationAction = tvInformationAction
        }
    }
}
