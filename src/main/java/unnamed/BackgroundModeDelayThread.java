/*
 * Waits one second on its own thread, then posts a DelayedRunnable built from this thread and the
 * value 7 to the UI thread of the extension's Cordova activity.
 */
package unnamed;

import de.appplant.cordova.plugin.background.BackgroundModeExt;

public final class BackgroundModeDelayThread extends Thread {

    public final BackgroundModeExt extension;

    public BackgroundModeDelayThread(BackgroundModeExt extension) {
        super();
        this.extension = extension;
    }

    @Override
    public final void run() {
        try {
            // The sleep runs on this worker thread rather than the UI thread, so the activity
            // stays responsive during the 1000 ms wait.
            Thread.sleep(1000L);
            this.extension.cordova.getActivity().runOnUiThread(new DelayedRunnable(this, 7));
        } catch (InterruptedException e) {
            // Interrupted before the delay ended: nothing is posted.
        }

    }

}
