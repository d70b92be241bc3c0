/*
 * Callbacks through which a YouTube player reports its events, each passing the player itself.
 * They cover readiness, state changes, playback quality and rate changes, errors, current
 * position, video duration, loaded fraction, video id and API changes. None of the methods has a
 * default body, so every implementer must override all eleven, even the ones it ignores.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState

interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer, playerState: PlayerState)
    fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlaybackQuality
    )

    fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate)
    fun onError(youTubePlayer: YouTubePlayer, error: PlayerError)
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)
    fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float)
    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)
    fun onApiChange(youTubePlayer: YouTubePlayer)
}
