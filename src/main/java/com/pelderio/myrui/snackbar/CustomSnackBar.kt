package com.pelderio.myrui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dacia.mydacia.one.fr.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The app's snackbar: a message, and an optional action button, shown at the bottom of the screen
 * for a given time (res/layout/view_custom_snackbar.xml).
 */
class CustomSnackBar private constructor(parent: ViewGroup, content: View) :
    BaseTransientBottomBar<CustomSnackBar>(parent, content, NoAnimation) {

    private val messageView: TextView = content.findViewById(R.id.snackbar_message)
    private val actionView: TextView = content.findViewById(R.id.snackbar_action)

    fun setText(text: String?, @ColorInt colorPrimary: Int): CustomSnackBar {
        messageView.text = text
        messageView.setTextColor(colorPrimary)
        return this
    }

    /** Shows the action button with this listener, or hides it when the listener is null. */
    fun setAction(listener: View.OnClickListener?): CustomSnackBar {
        actionView.visibility = if (listener == null) View.GONE else View.VISIBLE
        actionView.setOnClickListener(listener)
        return this
    }

    /** Shows the action button with this title and colour; a tap runs the action and dismisses the bar. */
    fun setButtonWithAction(title: String, @ColorInt color: Int, action: () -> Unit): CustomSnackBar {
        actionView.text = title
        actionView.setTextColor(color)
        return setAction {
            action()
            dismiss()
        }
    }

    private object NoAnimation : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) = Unit
        override fun animateContentOut(delay: Int, duration: Int) = Unit
    }

    companion object {
        /** A snackbar in the nearest coordinator layout or window content above [view]; null when it has none. */
        @JvmStatic
        fun make(view: View, duration: Int): CustomSnackBar? {
            val parent = findSuitableParent(view) ?: return null
            val content = LayoutInflater.from(parent.context).inflate(R.layout.view_custom_snackbar, parent, false)
            return CustomSnackBar(parent, content).setAction(null).setDuration(duration)
        }

        private fun findSuitableParent(view: View): ViewGroup? {
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) return current
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) return current
                    fallback = current
                }
                current = current.parent as? View
            }
            return fallback
        }
    }
}
