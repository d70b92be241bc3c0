/*
 * Builds a bottom bar on BaseTransientBottomBar from an inflated custom layout whose content
 * scales vertically in and out. The companion's make walks up from a given view to choose a
 * parent, inflates the layout against it and wraps the content in ContentWrapper, which supplies
 * the animations. The setters look up child views by id on the bar's view and return the bar, so
 * calls can be chained. Both action setters run the listener and then dismiss the bar.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import com.dacia.mydacia.one.fr.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.pelderio.myrui.buttons.OneButton

/**
 * A lightweight [com.google.android.material.snackbar.Snackbar] which uses a custom layout and a simple view scale
 * animation.
 *
 *
 * It can contain an action which, when clicked, runs an [android.view.View.OnClickListener] and dismisses the bar.
 */
@SuppressLint("RestrictedApi")
class CustomInfoBar private constructor(
    parent: ViewGroup,
    content: View, callback: ContentWrapper
) : BaseTransientBottomBar<CustomInfoBar?>(parent, content, callback) {
    /**
     * Show and hide are done by scaling the content's height from 0 to 1 and back, using the delay
     * and duration passed in by the base bar.
     */
    class ContentWrapper(val content: View) : ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) {
            // Scale is reset to zero first so the show animation starts from a collapsed view even
            // if an earlier animation left it partly scaled.
            content.scaleY = .0f
            ViewCompat.animate(content).scaleY(1.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong())
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            content.scaleY = 1f
            ViewCompat.animate(content).scaleY(.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong())
        }
    }

    /**
     * Private overload reached through setText(resId); it changes only the text and leaves the
     * layout's text colour as it is.
     */
    private fun setText(text: CharSequence): CustomInfoBar {
        val textView = view.findViewById<TextView>(R.id.custom_snackbar_text)
        textView.text = text
        return this
    }

    fun setAction(listener: View.OnClickListener?): CustomInfoBar {
        val actionView = view.findViewById<ImageButton>(R.id.custom_snackbar_action)
        // The icon button becomes visible here. With a null listener a click still dismisses the
        // bar.
        actionView.visibility = View.VISIBLE
        actionView.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
        return this
    }

    fun setButtonWithAction(
        textString: String,
        textColorCTA: Int,
        listener: View.OnClickListener?
    ): CustomInfoBar {
        val actionView = view.findViewById<ImageButton>(R.id.custom_snackbar_action)
        // The icon action is hidden in favour of the text button. setAction does not hide this
        // button again, so calling it afterwards would show both.
        actionView.visibility = View.GONE
        val actionButtonView = view.findViewById<OneButton>(R.id.custom_snackbar_action_button)
        actionButtonView.visibility = View.VISIBLE
        actionButtonView.setTextColor(textColorCTA)
        actionButtonView.text = textString
        actionButtonView.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
        return this
    }

    fun setText(text: CharSequence, color: Int): CustomInfoBar {
        val textView = view.findViewById<TextView>(R.id.custom_snackbar_text)
        textView.text = text
        textView.setTextColor(color)
        return this
    }

    fun setText(@StringRes resId: Int): CustomInfoBar {
        return setText(context.getString(resId))
    }

    fun setText(@StringRes resId: Int, color: Int): CustomInfoBar {
        return setText(context.getString(resId), color)
    }

    companion object {
        /**
         * Creates the bar under a suitable parent of [view] with the given duration,
         * or returns null when no suitable parent is found.
         */
        fun make(view: View, duration: Int): CustomInfoBar? {
            // Returns null before anything is inflated when no CoordinatorLayout or FrameLayout
            // ancestor exists.
            val parent = findSuitableParent(view) ?: return null

            // With attachToRoot false, the parent only supplies layout params and the view is not
            // added here.
            val content = LayoutInflater.from(view.context).inflate(
                R.layout.custom_snackbar_view, parent, false
            )
            val wrapper = ContentWrapper(content)
            val customInfoBar = CustomInfoBar(parent, content, wrapper)
            // The duration is handed straight to the base bar's setDuration.
            customInfoBar.setDuration(duration)

            return customInfoBar
        }

        /**
         * Accepts either a CoordinatorLayout or a FrameLayout as parent.
         *
         *
         * It never returns scrollview based layouts. When it finds a FrameLayout
         * it keeps searching in case a coordinator layout is the parent of that.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            // Walks up the parent chain and stops at the first CoordinatorLayout or at the window
            // content frame. Any other FrameLayout overwrites fallback, so the outermost one found
            // is kept. For example, inner FrameLayout → outer FrameLayout → root ends with the
            // outer one.
            var view: View? = view
            var fallback: ViewGroup? = null
            do {
                if (view is CoordinatorLayout) {
                    return view
                } else if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        return view
                    } else {
                        fallback = view
                    }
                }
                // A parent that is not a View ends the loop.
                if (view != null) {
                    val parent = view.parent
                    view = if (parent is View) parent else null
                }
            } while (view != null)
            // ScrollView and NestedScrollView are FrameLayout subclasses, so they can end up as
            // the fallback. Here they are turned into null.
            return if (fallback is NestedScrollView || fallback is ScrollView) {
                null
            } else {
                fallback
            }
        }
    }
}
