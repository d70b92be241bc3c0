package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate

/** The main [YouTubePlayer] used to interact with the embedded video player. */
interface YouTubePlayer {
    /** Plays the video. */
    fun play()

    /** Pauses the video. */
    fun pause()

    /**
     * Seeks to a specific time in the video.
     *
     * @param time time to seek to
     */
    fun seekTo(time: Float)

    /**
     * Loads and plays a video.
     *
     * @param videoId id of the video that must be played.
     * @param startSeconds the time from which the video should start playing.
     */
    fun loadVideo(
        videoId: String,
        startSeconds: Float,
    )

    /**
     * Cues a video.
     *
     * @param videoId id of the video that must be played.
     * @param startSeconds the time from which the video should start playing.
     */
    fun cueVideo(
        videoId: String,
        startSeconds: Float,
    )

    /** Mutes the video. */
    fun mute()

    /** Un-mutes the video. */
    fun unMute()

    /** Toggles full screen mode of the player. */
    fun toggleFullscreen()

    /**
     * Sets the volume of the player.
     *
     * @param volumePercent volume in percent.
     */
    fun setVolume(volumePercent: Int)

    /**
     * Sets playback rate of the player.
     *
     * @param playbackRate rate of playback.
     */
    fun setPlaybackRate(playbackRate: PlaybackRate)

    /** Plays the next video in the playlist. */
    fun nextVideo()

    /** Plays the previous video in the playlist. */
    fun previousVideo()

    /**
     * Plays the video at `index` in the playlist.
     *
     * @param index index of the video in playlist
     */
    fun playVideoAt(index: Int)

    /** Sets loop on/off for the playlist. */
    fun setLoop(loop: Boolean)

    /** Sets shuffle on/off for the playlist. */
    fun setShuffle(shuffle: Boolean)

    /**
     * Adds a listener for YouTube player events.
     *
     * @param listener to be added
     *
     * @return true if listener was added
     */
    fun addListener(listener: YouTubePlayerListener): Boolean

    /**
     * Removes a listener for YouTube player events
     *
     * @param listener to be removed
     * @return true if listener was removed
     */
    fun removeListener(listener: YouTubePlayerListener): Boolean
}
