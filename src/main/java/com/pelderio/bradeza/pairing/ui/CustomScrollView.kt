/*
 * A ScrollView that passes every scroll change to an optional listener.
 */
package com.pelderio.bradeza.pairing.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import unnamed.OnScrollChangedViewListener

class CustomScrollView : ScrollView {

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr)

    var onScrollChangedViewListener: OnScrollChangedViewListener? = null

    /**
     * The platform handling runs first, then the listener gets the same new (l, t) and previous
     * (oldl, oldt) offsets. Without a listener, only the default behaviour runs.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedViewListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
