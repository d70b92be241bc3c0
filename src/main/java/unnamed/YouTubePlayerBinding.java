package unnamed;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two player views; only the first is returned as the root.
 */
public final class YouTubePlayerBinding implements ViewBinding {

    public final YouTubePlayerView playerView;
    public final YouTubePlayerView youtubePlayerView;

    public YouTubePlayerBinding(YouTubePlayerView playerView, YouTubePlayerView youtubePlayerView) {
        this.playerView = playerView;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public final View getRoot() {
        // Callers must pass the layout root as the first argument.
        return playerView;
    }
}
