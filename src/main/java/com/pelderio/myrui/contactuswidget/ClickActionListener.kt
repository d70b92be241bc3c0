/*
 * Wraps a no-argument lambda as a click listener, ignoring the clicked view.
 */
package com.pelderio.myrui.contactuswidget

import android.view.View

internal class ClickActionListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.invoke()
    }
}
