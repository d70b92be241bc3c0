/*
 * Forwards start, pause and stop lifecycle calls to the player held by an AppRatingFragment, and
 * does nothing while that player is null.
 */
package unnamed;

public final class PlaybackCallbacks implements PlaybackLifecycleListener {
    public final AppRatingFragment playerHolder;

    public PlaybackCallbacks(AppRatingFragment playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public final void onStart() {
        // The player field is read again on each call, so a player set or cleared later is picked
        // up.
        PlayerControls player = playerHolder.player;
        if (player != null) {
            player.start();
        }
    }

    @Override
    public final void onPause() {
        PlayerControls player = playerHolder.player;
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public final void onStop() {
        PlayerControls player = playerHolder.player;
        if (player != null) {
            player.stop();
        }
    }
}
