/*
 * Plays a single video full screen, taking its id from the VIDEO_ID_EXTRA intent extra. onCreate
 * injects dependencies before calling super, then inflates the layout and hides the status and
 * navigation bars. It registers a listener that loads the video from time zero once the player
 * reports it is ready. Finally the player view is added as a lifecycle observer so it receives the
 * activity's lifecycle events. The activity also serves as an injector host through
 * androidInjector.
 */
package com.pelderio.common.features.faq

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as BasePlayerListener
import dagger.android.AndroidInjection
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as VideoPlayer
import unnamed.YouTubePlayerBinding

class YoutubeVideoPlayerActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private lateinit var binding: YouTubePlayerBinding

    companion object {
        const val VIDEO_ID_EXTRA = "videoId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = YouTubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUi()

        val youTubePlayerView = binding.youtubePlayerView
        youTubePlayerView.addYouTubePlayerListener(object : BasePlayerListener() {
            override fun onReady(youTubePlayer: VideoPlayer) {
                // If the extra is missing, the player becomes ready but loads nothing.
                intent.getStringExtra(VIDEO_ID_EXTRA)?.let { videoId ->
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            }
        })
        lifecycle.addObserver(youTubePlayerView)
    }

    private fun hideSystemUi() {
        val fullScreenView = binding.youtubePlayerView

        // API 30 and above hide the bars through the window insets controller. The ?. call skips
        // hiding when the view returns no controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fullScreenView.windowInsetsController?.hide(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            // Older versions use the deprecated flags. IMMERSIVE_STICKY lets the bars reappear
            // briefly after a swipe and then hide again.
            @Suppress("DEPRECATION")
            fullScreenView.systemUiVisibility =
                (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    )
        }
    }
}
