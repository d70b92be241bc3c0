package com.pelderio.myrui.snackbar

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.dacia.mydacia.one.fr.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import unnamed.getColorFromAttribute

/**
 * Builds CustomSnackBar messages. The background comes from a theme attribute and the text color
 * from labelPrimaire2Color. Each message has no action and is shown for DEFAULT_DURATION.
 */
object RenaultSnackBar {

    enum class SnackBarState {
        ERROR, SUCCESS, WARNING, INFO;
    }

    /**
     * Duration passed to CustomSnackBar.make for every snackbar built here.
     */
    val DEFAULT_DURATION = 5000

    /**
     * display a standard Error SnackBar
     * @param view View containing the SnackBar
     * @param text content of the SnackBar
     */
    @JvmStatic
    fun error(view: View, text: String?) = innerDisplaySnackBar(view, text, R.attr.bgErrorColor)

    /**
     * display a standard Success SnackBar
     * @param view View containing the SnackBar
     * @param text content of the SnackBar
     */
    @JvmStatic
    fun success(view: View, text: String?) = innerDisplaySnackBar(view, text, R.attr.bgSuccessColor)

    /**
     * display a standard Warning SnackBar
     * @param view View containing the SnackBar
     * @param text content of the SnackBar
     */
    fun warning(view: View, text: String?) = innerDisplaySnackBar(view, text, R.attr.bgWarningColor)

    /**
     * display a standard Info SnackBar
     * @param view View containing the SnackBar
     * @param text content of the SnackBar
     */
    fun info(view: View, text: String?) = innerDisplaySnackBar(view, text, R.attr.bgInfoColor)

    /**
     * display a custom SnackBar, based on an internal state
     * @param view View containing the SnackBar
     * @param text content of the SnackBar
     * @param state SnackBarState used to determine SnackBar color, "info" by default
     */
    fun displaySnackBar(view: View, text: String?, state: SnackBarState = SnackBarState.INFO) =
            innerDisplaySnackBar(
                    view, text, when (state) {
                // The when is exhaustive, so a new SnackBarState must get its own color attribute
                // here.
                SnackBarState.ERROR -> R.attr.bgErrorColor
                SnackBarState.SUCCESS -> R.attr.bgSuccessColor
                SnackBarState.WARNING -> R.attr.bgWarningColor
                SnackBarState.INFO -> R.attr.bgInfoColor
            }
            )

    // display a SnackBar colored from the given attribute, with a given callback
    @JvmStatic
    fun displaySnackBar(
            view: View, message: String, colorAttr: Int,
            callback: BaseTransientBottomBar.BaseCallback<CustomSnackBar>
    ) {
        // colorAttr is a theme attribute resolved against the view's theme. It is not a color
        // value.
        val color = view.context.getColorFromAttribute(colorAttr)
        // If make returns null, nothing is shown and the callback is never added.
        makeCustomInfoBar(view, message, color)
            ?.addCallback(callback)
            ?.show()
    }

    private fun innerDisplaySnackBar(view: View, text: String?, @AttrRes attrRes: Int) {
        makeCustomInfoBar(view, text, view.context.getColorFromAttribute(attrRes))?.show()
    }

    /**
     * Returns null when CustomSnackBar.make does. The text color is the same for every state.
     */
    private fun makeCustomInfoBar(view: View, text: String?, @ColorInt color: Int): CustomSnackBar? {
        return CustomSnackBar.make(view, DEFAULT_DURATION)
                ?.apply {
                    setText(text = text, colorPrimary = view.context.getColorFromAttribute(R.attr.labelPrimaire2Color))
                        .setAction(null) // remove the action
                    // Replaces the default background of the snackbar's own view.
                    this.view.setBackgroundColor(color)
                }
    }


}
