/*
 * Runnable that, when run, passes a new MediaFormat to whatever callback the listener holds at
 * that moment.
 */
package unnamed;

import android.media.MediaFormat;

public final class FormatChangedNotifier implements Runnable {
    public final FormatEvents.FormatChangedListener listener;
    public final MediaFormat newFormat;

    public FormatChangedNotifier(FormatEvents.FormatChangedListener listener, Source listenerLooper, MediaFormat newFormat) {
        this.listener = listener;
        this.newFormat = newFormat;
    }

    @Override
    public final void run() {
        // The callback is read at run time, not at construction, and delivery is skipped when it
        // is null.
        FormatSink.FormatCallback callback = this.listener.callback;
        if (callback != null) {
            callback.onFormatChanged(this.newFormat);
        }
    }
}
