/*
 * View binding for the YouTube video player layout, whose root view is itself a YouTubePlayerView.
 * inflate builds the layout without a parent and passes it to bind. bind looks up the
 * youtube_player_view child, fails if it is absent, and stores both the root and that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.dacia.mydacia.one.fr.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.viewbinding.ViewBinding;

public final class YouTubePlayerBinding implements ViewBinding {

    public final YouTubePlayerView playerView;
    public final YouTubePlayerView youtubePlayerView;

    public YouTubePlayerBinding(YouTubePlayerView playerView, YouTubePlayerView youtubePlayerView) {
        this.playerView = playerView;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public final View getRoot() {
        // The player root doubles as the binding's root view.
        return playerView;
    }

    /** Inflates layout activity_youtube_video_player, whose root is the player. */
    public static YouTubePlayerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_youtube_video_player, null, false));
    }

    public static YouTubePlayerBinding bind(View root) {
        YouTubePlayerView player = root.findViewById(R.id.youtube_player_view);
        // The exception names the missing id by its resource name so the failing layout can be
        // identified.
        if (player == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.youtube_player_view));
        }
        // The cast throws ClassCastException if the layout's root is not a player view.
        // findViewById also matches the root itself, so both fields can hold the same view.
        return new YouTubePlayerBinding((YouTubePlayerView) root, player);
    }
}
