/*
 * Autocomplete text field that exposes its filtering threshold check publicly and changes how back
 * behaves while suggestions are open.
 */
package com.pelderio.common.features.postcode

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.instabug.all.R

@Suppress("LeakingThis")
class InstantAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttrs) {

    /**
     * This only widens visibility from protected to public and keeps the superclass result, so
     * code outside the view can ask whether the typed text is long enough to filter.
     */
    public override fun enoughToFilter(): Boolean {
        return super.enoughToFilter()
    }

    // On back while the dropdown is shown, hide the soft keyboard and consume the event
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing) {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The event is consumed only if the keyboard was actually hidden. Otherwise it falls
            // through to the superclass, which handles back as usual.
            if (inputManager.hideSoftInputFromWindow(findFocus().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)) return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
