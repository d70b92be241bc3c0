/*
 * Converts a player PlaybackRate to its speed as a float.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate

fun PlaybackRate.toFloat(): Float = when (this) {
    // An unknown rate falls back to normal speed.
    PlaybackRate.UNKNOWN -> 1.0f
    PlaybackRate.RATE_0_25 -> 0.25f
    PlaybackRate.RATE_0_5 -> 0.5f
    PlaybackRate.RATE_1    -> 1.0f
    PlaybackRate.RATE_1_5 -> 1.5f
    PlaybackRate.RATE_2    -> 2.0f
}
