/*
 * Reacts to screen recording events by status code. Status 2 delivers the video URI without
 * releasing the recorder, and 0 releases it and delivers the URI. Status 4 releases it and
 * delivers null, and 3 releases it without delivering. Each of these four ends by clearing the
 * handler; any other status is ignored and leaves the handler as it was.
 */
package unnamed;

import android.net.Uri;

import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.internal.video.ScreenRecordingEvent;

public final class ScreenRecordingConsumer implements Consumer2 {
    public final RecordingHandler owner;

    public ScreenRecordingConsumer(RecordingHandler recordingHandler) {
        this.owner = recordingHandler;
    }

    @Override
    public final void accept(Object obj) {
        ScreenRecordingEvent screenRecordingEvent = (ScreenRecordingEvent) obj;
        int status = screenRecordingEvent.getStatus();
        RecordingHandler recordingHandler = this.owner;
        Uri uri;
        if (status != 2) {
            if (screenRecordingEvent.getStatus() == 0) {
                InternalScreenRecordHelper.getInstance().release();
                uri = screenRecordingEvent.getVideoUri();
                RecordingHandler.deliverUri(recordingHandler, uri);
            } else if (screenRecordingEvent.getStatus() == 4) {
                InternalScreenRecordHelper.getInstance().release();
                // For status 4 the handler receives null instead of a video URI.
                uri = null;
                RecordingHandler.deliverUri(recordingHandler, uri);
            } else if (screenRecordingEvent.getStatus() != 3) {
                return;
            } else {
                InternalScreenRecordHelper.getInstance().release();
            }
        } else {
            uri = screenRecordingEvent.getVideoUri();
            RecordingHandler.deliverUri(recordingHandler, uri);
        }
        recordingHandler.clear();
    }
}
