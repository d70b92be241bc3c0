/*
 * Builds and shows theme-colored snackbars for error, info, success and warning messages. Each
 * variant passes a color attribute to makeSnackBar, which resolves it against the anchor view's
 * context, sets text and background, may add an action button, and returns the bar unshown for the
 * caller to show; successWithDismissCallback also attaches DismissCallback.
 */
package unnamed

import android.view.View
import androidx.annotation.AttrRes
import com.dacia.mydacia.one.fr.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import unnamed.ThemeUtils.getColorFromAttribute

class SnackBarHelper {


    fun error(view:View,message:String)
    {
        val bp=makeSnackBar(view,R.attr.bgErrorColor,message = message)
        bp?.show()
    }


    fun info(view: View,message: String)
    {
        val bp= makeSnackBar(view, R.attr.bgInfoColor,message=message)
        bp?.show()
    }

    fun makeSnackBar(
        anchorView: View,
        @AttrRes bgColor:Int?=null,
        @AttrRes buttonColorRes:Int?=R.attr.iceColor,
        message: String,
        actionButtonTitle:String?=null,
        actionButtonOnClick:(()->Unit)?=null
    ): CustomSnackbar?
    {
        // Without a context no theme colors can be resolved, so nothing is built.
        val context=anchorView.context?:return null
        val primaryTextColorInt= context.getColorFromAttribute(R.attr.labelPrimaire2Color)

        // The button is added only when both title and handler are given; either alone is ignored.
        val hasPopUpActionButton= actionButtonTitle!=null && actionButtonOnClick!=null
        // a snackbar with an action button stays visible longer
        val duration=if (hasPopUpActionButton) 6500 else 5000
        val bp= CustomSnackbar.make(anchorView, duration)?.apply {
            setText(message, primaryTextColorInt)
        }

        //background
        bgColor?.let {
            // With a null bgColor the bar keeps its default background.
            val bgIntColor = context.getColorFromAttribute(it)
            bp?.view?.setBackgroundColor(bgIntColor)
        }

        if (hasPopUpActionButton)
        {
            // These only smart-cast the parameters; hasPopUpActionButton already ensures both are
            // non-null.
            check(actionButtonTitle!=null)
            check(actionButtonOnClick!=null)
            val intColor= context.getColorFromAttribute(buttonColorRes?:R.attr.iceColor)
            bp?.setButtonWithAction(actionButtonTitle,intColor)
            {
                actionButtonOnClick()
            }
        }

        return bp
    }


    fun success(view: View, message: String): CustomSnackbar? {

        val bp= makeSnackBar(view, R.attr.bgSuccessColor,message=message)
        bp?.show()
        return bp
    }

     fun successWithDismissCallback(view: View, message: String, action: (() -> Unit)?) {

        makeSnackBar(view, R.attr.bgSuccessColor,message=message)?.addCallback(DismissCallback(action))?.show()
    }
     fun warning(view: View,message: String) {
        val bp= makeSnackBar(view, R.attr.bgWarningColor,message=message)
        bp?.show()
    }

    private class DismissCallback(val action: (() -> Unit)? ) : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
        /**
         * Runs the action after any dismissal, whatever the event code; a null action does
         * nothing.
         */
        override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
            super.onDismissed(transientBottomBar, event)

            action?.invoke()
        }

    }
}
