package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R

/** The companion app entry's title icon. */
object CompanionAppIcons {
    @DrawableRes
    val titleIcon: Int = R.drawable.connect_to_phone
}

/** The theme attributes of the companion app entry's status icons (the theme gives the drawables). */
object CompanionStatusAttributes {
    @AttrRes
    val noBluetoothIconAttr: Int = R.attr.companionNoBluetoothIcon
    @AttrRes
    val disconnectedIconAttr: Int = R.attr.companionDisconnectedIcon
    @AttrRes
    val connectedIconAttr: Int = R.attr.companionConnectedIcon
}
