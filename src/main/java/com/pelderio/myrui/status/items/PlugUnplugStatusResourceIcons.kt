/*
 * Lists the four icon states of the plug status item, each entry holding one drawable resource id.
 */
package com.pelderio.myrui.status.items

import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R

enum class PlugUnplugStatusResourceIcons(@DrawableRes val iconRes: Int) {
    DEFAULT(R.drawable.ic_unplugged_default),
    ERROR(R.drawable.ic_unplugged_error),
    PLUGGED(R.drawable.ic_plugged),
    UNPLUGGED(R.drawable.ic_unplugged)
}
