package com.pelderio.zepass.ui.feature

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.content.Context
import com.hbb20.CountryCodePicker

/**
 * Construction always attaches the height listener, so every dialog this picker opens is resized.
 */
class CountryCodePickerWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CountryCodePicker(context, attrs, defStyleAttr) {

    init {
        handleHeight()
    }

    companion object {
        private const val THE_AMOUNT_OF_DEVICES_THE_DIALOG_OCCUPIES: Double = 0.85
    }

    /**
     * Saves the chosen code under CCP_PREF_FILE/CCP_last_selection (ccp 2.7 keeps its own store
     * package-private, so the picker does not call this one); apply() writes asynchronously,
     * and a null code removes the key.
     */
    fun storeSelectedCountryNameCode(selectedCountryNameCode: String?) {
        val prefName = "CCP_PREF_FILE"
        val preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = preference.edit()
        editor.putString("CCP_last_selection", selectedCountryNameCode)
        editor.apply()
    }

    private fun handleHeight() {
        setDialogEventsListener(HeightDialogEventsListener())
    }

    // Sizes the country dialog relative to the screen width.
    private class HeightDialogEventsListener : CountryCodePicker.DialogEventsListener {
        override fun onCcpDialogOpen(dialog: Dialog?) {
            // System display metrics describe the whole screen, not the hosting window.
            val displayMetrics = Resources.getSystem().displayMetrics
            val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            // Height comes from the screen width, e.g. 1080 px wide gives 1080 × 0.85 = 918 px
            // tall.
            val windowHeight = rect.width() * THE_AMOUNT_OF_DEVICES_THE_DIALOG_OCCUPIES
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight.toInt())
        }

        override fun onCcpDialogCancel(dialog: DialogInterface?) {
            dialog?.cancel()
        }

        override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
            dialogInterface?.cancel()
        }
    }
}
