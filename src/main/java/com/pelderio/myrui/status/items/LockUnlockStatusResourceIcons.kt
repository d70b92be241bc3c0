/*
 * Maps each lock state to its drawable icon; DEFAULT and UNLOCKED use the same unlocked icon.
 */
package com.pelderio.myrui.status.items

import androidx.annotation.DrawableRes
import unnamed.LockStatusIcons

@Suppress("MagicNumber")
enum class LockUnlockStatusResourceIcons(@DrawableRes val iconRes: Int) {

  DEFAULT(
      iconRes = LockStatusIcons.unlockedIcon
  ),

  LOCKED(
      iconRes = LockStatusIcons.lockedIcon
  ),

  UNLOCKED(
      iconRes = LockStatusIcons.unlockedIcon
  )
}
