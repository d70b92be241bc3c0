/*
 * Singleton factory that HtmlText passes to AndroidView to create each plain TextView.
 */
package com.pelderio.myrui.composable

import android.content.Context
import android.widget.TextView

internal object HtmlTextFactory : Function1<Context, TextView> {
    override fun invoke(context: Context) = TextView(context)
}
