@file:JvmName("BindingMethodCallKt")

package unnamed

import android.widget.TextView

/**
 * Binding adapter of the data-binding layouts' texts: writes the text only when there is one, so a
 * wording key that is missing keeps the view's current text instead of clearing it.
 */
fun setBindingPropertyNotNull(view: TextView, text: CharSequence?) {
    if (text != null && view.text?.toString() != text.toString()) {
        view.text = text
    }
}
