/*
 * Toggles playback of one chat audio message from its play/pause button, keeping the message's
 * state and the button icon in step with the adapter's shared player.
 */
package unnamed;

import android.view.View;

import com.instabug.chat.R;

public final class AudioClickListener implements View.OnClickListener {

    public final com.instabug.chat.model.c audioMessage;
    public final AudioAdapter audioAdapter;
    public final AudioAdapter.ViewHolder viewHolder;
    public final String audioUri;

    public AudioClickListener(com.instabug.chat.model.c audioMessage, AudioAdapter.ViewHolder viewHolder, AudioAdapter adapter, String audioUri) {
        this.audioAdapter = adapter;
        this.audioMessage = audioMessage;
        this.audioUri = audioUri;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // f(v) on entry is paired with g() in the finally block, so the closing call runs even if
        // the player throws.
        com.dynatrace.android.callback.a_2.f(v);
        try {
            // From NONE, playback starts and the state becomes PLAYING; from any other state the
            // player pauses and the state returns to NONE. A missing button only skips the icon
            // change.
            if (audioMessage.f == com.instabug.chat.model.c.a_2.NONE) {
                audioAdapter.audioPlayer.start(audioUri);

                audioMessage.f = com.instabug.chat.model.c.a_2.PLAYING;

                if (viewHolder.playPauseButton != null) {
                    viewHolder.playPauseButton.setImageResource(R.drawable.ibg_core_ic_pause);
                }
            } else {
                audioAdapter.audioPlayer.pause();
                audioMessage.f = com.instabug.chat.model.c.a_2.NONE;

                if (viewHolder.playPauseButton != null) {
                    viewHolder.playPauseButton.setImageResource(R.drawable.ibg_core_ic_play);
                }
            }
        } finally {
            com.dynatrace.android.callback.a_2.g();
        }
    }
}
