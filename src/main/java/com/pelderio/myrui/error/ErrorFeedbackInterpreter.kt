/*
 * Turns an ErrorFeedback into a snackbar anchored on the given view, resolving every text key
 * through getOrKey with the wording map. A plain message gets only colored text; a navigation
 * message also gets a button that opens the feedback's destination with an ACTION_VIEW intent. Any
 * other ErrorFeedback kind shows nothing, and nothing shows if makeSnackBar returns null.
 */
package com.pelderio.myrui.error

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dacia.mydacia.one.fr.R
import unnamed.getOrKey
import com.pelderio.myrui.error.model.ErrorFeedback
import unnamed.SnackBarHelper as SnackbarHelper
import java.net.MalformedURLException

class ErrorFeedbackInterpreter(
        private val snackbarHelper: SnackbarHelper,
        private val wording: Map<String, String>
) {
    fun handleError(view: View, context: Context, errorFeedback: ErrorFeedback) {
        if (errorFeedback is ErrorFeedback.ShowErrorMessage) {
            snackbarHelper.makeSnackBar(
                    anchorView = view,
                    bgColor = errorFeedback.errorLevel.colorAttrRes,
                    message = getOrKey(wording, errorFeedback.messageKey))?.show()
        }
        else if (errorFeedback is ErrorFeedback.ShowMessageWithNavigation) {
            // Unlike the plain branch, arguments go by position and add a button text and a click
            // lambda.
            snackbarHelper.makeSnackBar(
                    view,
                    errorFeedback.errorLevel.colorAttrRes,
                    R.attr.labelPrimaire2Color,
                    getOrKey(wording, errorFeedback.messageKey),
                    getOrKey(wording, errorFeedback.navigationButtonTextKey),
                    {
                        // Runs on button tap; ActivityNotFoundException, thrown when no app
                        // handles the destination, is caught so the tap does not crash, and its
                        // text is discarded.
                        try {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(errorFeedback.destination)
                            context.startActivity(i)
                        } catch (e: MalformedURLException) {
                            e.toString()
                        } catch (e: ActivityNotFoundException) {
                            e.toString()
                        }
                    }
            )?.show()
        }
    }

}
