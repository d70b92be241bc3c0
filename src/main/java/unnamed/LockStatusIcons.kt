package unnamed

import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R

/** The status panel's icons of a locked and an unlocked car. */
object LockStatusIcons {
    @DrawableRes
    val lockedIcon: Int = R.drawable.ic_lock

    @DrawableRes
    val unlockedIcon: Int = R.drawable.ic_unlock
}
